// Stand-in for kotlin.jvm.functions.Function1 (renamed).
// It also passes as the other names of Function1 (J5.c_2, functions.Lambda1).
package I5;

public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object>, J5.c_2, functions.Lambda1 {
}
