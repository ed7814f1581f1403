package app.util;

/**
 * Float blending steps that the shrinker cut out of the app's drawing and animation code, plus the
 * end of a toString. The other float helpers (mathutil.StringBuilders, Interpolation, ...) hand on here.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** (a * b + c) * d: a wave value scaled into an offset band, then by a size or level. */
    public static float mix(float a, float b, float c, float d) {
        return (a * b + c) * d;
    }

    /** (a - b) * c + d: moves d towards a by the fraction c when b is d (a damped step). */
    public static float lerp(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /** (c - a * b) * d: a value that falls as a grows, scaled by d. */
    public static float fade(float a, float b, float c, float d) {
        return (c - a * b) * d;
    }

    public static String finish(StringBuilder sb, Object value, Object tail) {
        return HashMix.finish(sb, value, tail);
    }
}
