package app.common;

import java.util.List;

/**
 * The JSON, toString and hashCode steps that the shrinker cut out of the voice tools, under the name
 * they use here; each hands on to the shared helper.
 */
public final class Outlines {
    private Outlines() {
    }

    public static k6.x_2 objectWith(String key, String value) {
        return helpers.Outlines.builderWith(key, value);
    }

    public static void putArray(List elements, json.JsonObjectBuilder builder, String key) {
        helpers.Outlines.putArray(elements, builder, key);
    }

    public static String concat(Object a, Object b, Object c) {
        return app.util.ResourceStrings.concat(a, b, c);
    }

    public static String endWith(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static int mixHash(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixHash(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixHash(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixHash(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }
}
