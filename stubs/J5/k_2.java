// Stand-in for kotlin.jvm.internal.Intrinsics.Kotlin (function-reference owner) (renamed).
package J5;

public class k_2 extends K5.k_2 {
    protected k_2() {}
}
