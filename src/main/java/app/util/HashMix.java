package app.util;

/**
 * The steps of a data class's hashCode and toString that the shrinker cut out of the app's classes.
 * A hashCode is a chain: the running result gets the next field's hash added and is multiplied by 31.
 * The other hash and string helpers (HashCombiner, HashCodes, IntMix, DataClassHelpers, ...) hand on
 * to these, so every name gives the same value.
 */
public final class HashMix {
    private HashMix() {
    }

    /** Adds the value's hash to the running result, then multiplies: (result + hash) * multiplier. */
    public static int mix(int result, int multiplier, boolean v) {
        return (result + Boolean.hashCode(v)) * multiplier;
    }

    public static int mix(int result, int multiplier, int v) {
        return (result + v) * multiplier;
    }

    public static int mix(int result, int multiplier, long v) {
        return (result + Long.hashCode(v)) * multiplier;
    }

    public static int mix(int result, int multiplier, float v) {
        return (result + Float.hashCode(v)) * multiplier;
    }

    public static int mix(int result, int multiplier, double v) {
        return (result + Double.hashCode(v)) * multiplier;
    }

    /** A null value counts as 0, as in a data class. */
    public static int mix(int result, int multiplier, Object v) {
        return (result + (v == null ? 0 : v.hashCode())) * multiplier;
    }

    public static int mixBoolean(int result, int multiplier, boolean v) {
        return mix(result, multiplier, v);
    }

    /** The same step with the value first: (hash + result) * multiplier. */
    public static int mixList(Object v, int result, int multiplier) {
        return ((v == null ? 0 : v.hashCode()) + result) * multiplier;
    }

    public static int mixList(boolean v, int result, int multiplier) {
        return (Boolean.hashCode(v) + result) * multiplier;
    }

    public static int mixList(int v, int result, int multiplier) {
        return (v + result) * multiplier;
    }

    public static int mixList(long v, int result, int multiplier) {
        return (Long.hashCode(v) + result) * multiplier;
    }

    public static int mixList(float v, int result, int multiplier) {
        return (Float.hashCode(v) + result) * multiplier;
    }

    public static int mixList(double v, int result, int multiplier) {
        return (Double.hashCode(v) + result) * multiplier;
    }

    public static int mixLong(long v, int result, int multiplier) {
        return mixList(v, result, multiplier);
    }

    /** Ends a toString: appends the last field and the closing text, e.g. ")". */
    public static String finish(StringBuilder sb, Object value, Object tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The same end of a toString with the builder last. */
    public static String appendAndBuild(Object value, Object tail, StringBuilder sb) {
        return finish(sb, value, tail);
    }
}
