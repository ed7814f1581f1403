// Stand-in for a Compose type (renamed); members as its callers use them.
package app.support;

public class q_2 {
    public q_2() {}
    public static void c(int p0, java.lang.Object p1) { }
    public static void d(java.lang.Object p0, int p1, int p2) { }
}
