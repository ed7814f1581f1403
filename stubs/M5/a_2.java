// Stand-in for a Compose type (renamed); members as its callers use them.
package M5;

public class a_2 {
    public static l0.f_2 a = new app.vector.ButtonSpec();
    public static l0.f_2 c = new app.vector.ButtonSpec();
    public static l0.f_2 d = new app.vector.ButtonSpec();
    public a_2() {}
    public static java.lang.String C(java.io.BufferedReader p0) { return kotlin.io.TextStreamsKt.readText(p0); }
    /** kotlin.math.roundToInt(Double). */
    public static int F(double p0) { return kotlin.math.MathKt.roundToInt(p0); }
    public static java.lang.Object G(java.lang.Object p0) { return null; }
    public static int J(java.lang.Object p0) { return 0; }
    public static l0.f_2 j() { return null; }
    public static l0.f_2 k() { return null; }
    public static l0.f_2 m() { return null; }
    public static long o(double p0) { return 0; }
    public static long p(int p0) { return 0; }
    public static l0.f_2 r() { return null; }
}
