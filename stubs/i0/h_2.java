// Stand-in for a Compose type (renamed); members as its callers use them.
package i0;

public class h_2 {
    public h_2() {}
    public h_2(java.lang.Object p0, float p1, int p2, int p3, int p4) {}
}
