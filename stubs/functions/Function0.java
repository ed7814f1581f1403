// Stand-in for kotlin.jvm.functions.Function0 (renamed); also passes as the
// other names of Function0 (I5.a_2).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>, I5.a_2<R> {
}
