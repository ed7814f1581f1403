// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package J5;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
