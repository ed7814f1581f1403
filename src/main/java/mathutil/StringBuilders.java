package mathutil;

/**
 * The float blending steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static float applyDelta(float a, float b, float c, float d) {
        return app.util.StringBuilders.lerp(a, b, c, d);
    }

    public static float blend(float a, float b, float c, float d) {
        return app.util.StringBuilders.lerp(a, b, c, d);
    }

    public static float lerpRange(float a, float b, float c, float d) {
        return app.util.StringBuilders.fade(a, b, c, d);
    }

    public static float lerpScaled(float a, float b, float c, float d) {
        return app.util.StringBuilders.mix(a, b, c, d);
    }

    public static float waveOffset(float a, float b, float c, float d) {
        return app.util.StringBuilders.fade(a, b, c, d);
    }

    public static float waveScale(float a, float b, float c, float d) {
        return app.util.StringBuilders.mix(a, b, c, d);
    }
}
