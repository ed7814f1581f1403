// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package functions;

public interface MenuAction extends kotlin.jvm.functions.Function0<Object> {
}
