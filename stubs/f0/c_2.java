// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class c_2 {
    public long a;
    public c_2() {}
    public c_2(java.lang.Object p0) {}
    public static float e(java.lang.Object p0) { return 0; }
    public static float f(java.lang.Object p0) { return 0; }
    public static long h(long p0, java.lang.Object p1) { return 0; }
    public static long i(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public static java.lang.Object j(float p0, java.lang.Object p1) { return null; }
}
