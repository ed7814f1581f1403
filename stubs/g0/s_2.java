// Stand-in for androidx.compose.ui.graphics.Color (renamed), boxed: a = the packed value.
package g0;

public class s_2 {
    public long a;
    public static long b;
    public static long c;
    public static long f;
    public static long g;
    public static int h;
    public s_2() {}
    public s_2(java.lang.Object p0) { if (p0 instanceof Number) this.a = ((Number) p0).longValue(); }
    public s_2(long value) { this.a = value; }
    @Override public boolean equals(java.lang.Object o) { return o instanceof s_2 && ((s_2) o).a == a; }
    @Override public int hashCode() { return Long.hashCode(a); }
    public static long b(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public static boolean c(long p0, long p1) { return false; }
    public static java.lang.String i(long p0) { return ""; }
}
