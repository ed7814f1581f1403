// Stand-in for a Compose type (renamed); members as its callers use them.
package w;

public class h_2 {
    public h_2() {}
    public static java.lang.Object O0(w.h_2 p0, x0.Z_2 p1, java.lang.Object p2) { return null; }
}
