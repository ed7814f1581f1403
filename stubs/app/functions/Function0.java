// Stand-in for kotlin.jvm.functions.Function0 (renamed).
package app.functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, t5.e_2<R> {
}
