package app.anim;

/**
 * The float blending steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float damp(float a, float b, float c, float d) {
        return app.util.StringBuilders.lerp(a, b, c, d);
    }

    public static float lerpClamped(float a, float b, float c, float d) {
        return app.util.StringBuilders.fade(a, b, c, d);
    }
}
