// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class s_2 {
    public long a;
    public static long b;
    public static long c;
    public static long f;
    public static long g;
    public static int h;
    public s_2() {}
    public s_2(java.lang.Object p0) {}
    public static long b(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public static boolean c(long p0, long p1) { return false; }
    public static java.lang.String i(long p0) { return ""; }
}
