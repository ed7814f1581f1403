// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class A_2 {
    public A_2() {}
    /** rememberScrollState(): a remembered scroll state. */
    public static n.v0_2 J(N.p_2 p0) { return (n.v0_2) N.Remember.saveable(p0, null, (kotlin.jvm.functions.Function0<Object>) () -> new n.v0_2()); }
    public static Z.n_2 R(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static java.lang.Object w(long p0) { return null; }
    public static boolean x(long p0) { return false; }
}
