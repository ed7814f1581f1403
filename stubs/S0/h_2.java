// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class h_2 {
    public h_2() {}
    public h_2(long p0) {}
    public static long c(java.lang.Object p0, java.lang.Object p1) { return 0; }
}
