// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class f_2 {
    public f_2() {}
    public static float b(java.lang.Object p0) { return 0; }
    public static float c(java.lang.Object p0) { return 0; }
    public static float d(java.lang.Object p0) { return 0; }
    public static float e(java.lang.Object p0) { return 0; }
}
