// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class a_2 {
    public java.lang.Object a;
    public a_2() {}
    public static long a(long p0, int p1, int p2, int p3, int p4, int p5) { return 0; }
    public static boolean c(long p0) { return false; }
    public static boolean d(long p0) { return false; }
    public static int g(long p0) { return 0; }
    public static int h(long p0) { return 0; }
}
