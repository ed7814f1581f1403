// Stand-in for kotlin.jvm.functions.Function2 (renamed).
// It also passes as the other name of Function2 (J5.e_2).
package I5;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object>, J5.e_2 {
}
