package app.math;

/**
 * The float blending steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class HashMix {
    private HashMix() {
    }

    public static float mix(float a, float b, float c, float d) {
        return app.util.StringBuilders.mix(a, b, c, d);
    }
}
