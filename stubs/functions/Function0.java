// Stand-in for kotlin.jvm.functions.Function0 (renamed); also passes as app.functions.Function0 and the
// other names of Function0 (I5.a_2).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, app.functions.Function0<R>, I5.a_2<R> {
}
