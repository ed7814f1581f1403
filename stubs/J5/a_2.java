// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package J5;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
