// A class the shrinker merged (renamed M5.a_2): the program's own pieces (the cached icon vectors a, c, d;
// a briefing section's labelRes in J) beside small Kotlin and Compose helpers: readText and roundToInt
// hand on to kotlin-stdlib, Int.sp packs a text unit, the icon getters j, k, m, r give empty vectors.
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
    /** The title string of a briefing section (app.voice.SectionType). */
    public static int J(java.lang.Object p0) { return ((app.voice.SectionType) p0).labelRes; }
    public static l0.f_2 j() { return new l0.f_2(); }
    public static l0.f_2 k() { return new l0.f_2(); }
    public static l0.f_2 m() { return new l0.f_2(); }
    public static long o(double p0) { return 0; }
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static long p(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static l0.f_2 r() { return new l0.f_2(); }
}
