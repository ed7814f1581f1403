package m;

/**
 * A data-class hashCode step that the shrinker cut out of the app's own classes ((result +
 * hash(v)) * multiplier), under the name app.voice.Limits uses. Hands on to app.util.HashMix.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combineHash(int v, int result, int multiplier) {
        return app.util.HashMix.mixList(v, result, multiplier);
    }
}
