// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class S_2 {
    public S_2() {}
    public void d(v0.T_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void j(v0.S_2 p0, v0.T_2 p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, int p5) { }
}
