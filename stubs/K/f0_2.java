// Stand-in for androidx.compose.material3.ColorScheme (renamed; K.g0_2 is its other name and extends it, and it
// extends material.ColorScheme, its invented name). The
// fields carry R8's names, given in the order of the library's parameters (primary a, onPrimary b, primaryContainer c,
// onPrimaryContainer d, inversePrimary e, secondary f, ... background n, onBackground o, surface p, onSurface q,
// surfaceVariant r, onSurfaceVariant s, ... error w, errorContainer y, onErrorContainer z, outline A, outlineVariant B);
// only the ones read are kept. Values are packed Color longs.
package K;

public class f0_2 extends material.ColorScheme {
    public long a, b, c, d, f, h, i, l_3, m, n, o, p, q, r, s, w, y, z, A, B;

    /** The library's baseline light and dark tokens, by parameter index 0..27 (primary .. outlineVariant). */
    static final long[] LIGHT = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
            0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL,
            0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL,
            0xFF410E0BL, 0xFF79747EL, 0xFFCAC4D0L};
    static final long[] DARK = {0xFFD0BCFFL, 0xFF381E72L, 0xFF4F378BL, 0xFFEADDFFL, 0xFF6750A4L, 0xFFCCC2DCL, 0xFF332D41L,
            0xFF4A4458L, 0xFFE8DEF8L, 0xFFEFB8C8L, 0xFF492532L, 0xFF633B48L, 0xFFFFD8E4L, 0xFF1C1B1FL, 0xFFE6E1E5L, 0xFF1C1B1FL,
            0xFFE6E1E5L, 0xFF49454FL, 0xFFCAC4D0L, 0xFFD0BCFFL, 0xFFE6E1E5L, 0xFF313033L, 0xFFF2B8B5L, 0xFF601410L, 0xFF8C1D18L,
            0xFFF9DEDCL, 0xFF938F99L, 0xFF49454FL};

    /** light/darkColorScheme$default: the tokens, with the arguments (in parameter order) where mask's bit is clear. */
    static <T extends f0_2> T scheme(T scheme, boolean dark, int mask, long... args) {
        long[] v = (dark ? DARK : LIGHT).clone();
        for (int i = 0, j = 0; i < v.length && j < args.length; i++) {
            if (((mask >>> i) & 1) == 0) v[i] = args[j++];
        }
        scheme.a = v[0]; scheme.b = v[1]; scheme.c = v[2]; scheme.d = v[3]; scheme.f = v[5]; scheme.h = v[7]; scheme.i = v[8];
        scheme.l_3 = v[11]; scheme.m = v[12]; scheme.n = v[13]; scheme.o = v[14]; scheme.p = v[15]; scheme.q = v[16];
        scheme.r = v[17]; scheme.s = v[18]; scheme.w = v[22]; scheme.y = v[24]; scheme.z = v[25]; scheme.A = v[26]; scheme.B = v[27];
        // The same colours under material.ColorScheme's names.
        scheme.primary = v[0]; scheme.onPrimary = v[1]; scheme.secondary = v[5]; scheme.tertiary = v[9];
        scheme.background = v[13]; scheme.onSurface = v[16]; scheme.onSurfaceVariant = v[18]; scheme.outline = v[26];
        return scheme;
    }

    /** The tokens are written as ARGB; a Color keeps them in the high 32 bits. */
    static { for (long[] t : new long[][]{LIGHT, DARK}) for (int i = 0; i < t.length; i++) t[i] = (t[i] & 0xffffffffL) << 32; }

    /** The mask lightColorScheme gets at its call site (outlineVariant given); the 20-argument darkColorScheme leaves outlineVariant to the default. */
    static final int GIVEN_21 = -256375280, GIVEN_20 = GIVEN_21 | (1 << 27);

    public f0_2() {}
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) */
    public static void c(boolean p0, java.lang.Object p1, V.b_2 p2, java.lang.Object p3, boolean p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, n.u_2 p10, java.lang.Object p11, N.p_2 p12, int p13, int p14) { N.Emit.buttonSlots(p12, "FilterChip", p1, p3, true, p2, p5).props.put("selected", p0); }
}
