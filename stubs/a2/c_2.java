// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class c_2 {
    public c_2() {}
    public static void a(Z.q_2 p0, java.lang.Object p1, N.p_2 p2, int p3) { }
    /** collectIsFocusedAsState(interactionSource): nothing takes focus here, so it reads false. */
    public static a2.c_2 h(r.k_2 p0, N.p_2 p1, int p2) { return new a2.c_2(); }
    public java.lang.Object getValue() { return Boolean.FALSE; }
}
