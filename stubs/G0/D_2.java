// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class D_2 {
    public long b;
    public long h;
    public D_2() {}
    public D_2(java.lang.Object p0, long p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, long p11, java.lang.Object p12, java.lang.Object p13, int p14) {}
}
