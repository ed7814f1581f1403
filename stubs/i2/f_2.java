// Stand-in for an R8-merged class (renamed). Kotlin part: kotlin.ranges.RangesKt coerce* (n/p/s/t/u/v, coerceIn)
// and kotlin.random.RandomKt.Random(seed) (d). The icon-cache and compose members are merged here too.
package i2;

import kotlin.ranges.RangesKt;

public class f_2 {
    /** coerceAtLeast(float) */
    public static float n(float value, float minimum) { return RangesKt.coerceAtLeast(value, minimum); }

    /** coerceAtMost(float) */
    public static float p(float value, float maximum) { return RangesKt.coerceAtMost(value, maximum); }

    /** coerceIn(float) */
    public static float s(float value, float minimum, float maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceIn(int) */
    public static int t(int value, int minimum, int maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceIn(int, ClosedRange) */
    @SuppressWarnings("unchecked")
    public static int u(int value, kotlin.ranges.ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** coerceIn(long) */
    public static long v(long value, long minimum, long maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** coerceIn(long) (kept name) */
    public static long coerceIn(long value, long minimum, long maximum) { return RangesKt.coerceIn(value, minimum, maximum); }

    /** RandomKt.Random(seed) */
    public static M5.e_2 d(int seed) { return new M5.e_2(kotlin.random.RandomKt.Random(seed)); }

    // Compose part: icon caches (c, e: the callers build the icon once and store it here) and the getters
    // of two material icons (I, L); each getter gives its own icon object.
    /** Compose IntOffset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long a(int x, int y) { return ((long) x << 32) | (y & 0xFFFFFFFFL); }
    public static l0.f_2 c;
    public static l0.f_2 e;
    private static final l0.f_2 ICON_I = new app.vector.ButtonSpec(), ICON_L = new app.vector.ButtonSpec();
    public static l0.f_2 I() { return ICON_I; }
    public static l0.f_2 L() { return ICON_L; }
    private static final l0.f_2 ICON_J = new app.vector.ButtonSpec();
    /** A third material icon getter (its own icon object). */
    public static l0.f_2 J() { return ICON_J; }

    /** Compose part: activity-compose BackHandler(enabled, onBack), the same as a.a_2.j. */
    public static void k(boolean enabled, java.lang.Object onBack, java.lang.Object composer, int changed) { a.a_2.j(enabled, onBack, composer, changed); }
}
