// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class f_2 {
    public f_2() {}
    public static void b(P.d_2 p0, Z.p_2 p1) { }
    public static Z.p_2 f(P.d_2 p0) { return null; }
    public static java.lang.Object w(V0.o_2 p0) { return null; }
}
