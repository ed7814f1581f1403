// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class J_2 {
    public J_2() {}
    public v0.I Z(int p0, int p1, java.lang.Object p2, java.lang.Object p3) { return null; }
    public v0.I u0(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { return null; }
}
