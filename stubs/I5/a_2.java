// Stand-in for kotlin.jvm.functions.Function0 (renamed).
// It also passes as the other names of Function0 (J5.a_2, functions.Lambda0).
package I5;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R>, J5.a_2<R>, functions.Lambda0<R> {
}
