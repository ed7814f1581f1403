// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorValues {
    public static java.lang.Object black = g0.s_2.b;
    public static java.lang.Object labelColor;
    public static long transparent = g0.s_2.f;
    public ColorValues() {}
    /** Color.copy(alpha = p0) of the colour p1. */
    public static java.lang.Object withAlpha(float p0, java.lang.Object p1) { return g0.s_2.b(p0, p1); }
}
