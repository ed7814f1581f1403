package input;

/**
 * The data-class hashCode steps and toString and string-building steps that the shrinker cut out of the app's own classes, under the
 * name the callers in this package use. Each one hands on to the shared helper in app.util, so every
 * name gives the same result.
 */
public final class ExceptionUtil {
    private ExceptionUtil() {
    }

    /** Outlined remember step: ends the open group, starts replace group key and gives its remembered value. */
    public static Object nextRememberedValue(int key, N.p_2 composer, boolean isNode) {
        return B.b_2.d(key, composer, isNode);
    }

    /** Outlined end of a nested layout: ends three groups in turn. */
    public static void endGroups(N.p_2 composer, boolean first, boolean second, boolean third) {
        B.b_2.s(composer, first, second, third);
    }

    public static int a(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int a(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int a(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int a(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int a(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int a(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int addHash(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static String appendLong(Object value, Object tail, StringBuilder sb) {
        return app.util.HashMix.appendAndBuild(value, tail, sb);
    }

    public static String appendLongAndClose(Object value, Object tail, StringBuilder sb) {
        return app.util.HashMix.appendAndBuild(value, tail, sb);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static String buildLabel(StringBuilder sb, Object value, Object tail) {
        return app.util.HashMix.finish(sb, value, tail);
    }

    public static int combine(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combine(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combine(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combine(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combine(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combine(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int combineHash(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int hashWith(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, boolean v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, int v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, long v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, float v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, double v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static int mixString(int result, int multiplier, Object v) {
        return app.util.HashMix.mix(result, multiplier, v);
    }

    public static String appendTo(StringBuilder sb, Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.appendAll(sb, p0, p1, p2);
    }

    public static String concat(Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.concat(p0, p1, p2);
    }

    public static String wrap(Object p0, Object p1, Object p2) {
        return app.util.ResourceStrings.concat(p0, p1, p2);
    }

    public static String surround(int n, String prefix, String suffix) {
        return app.util.ResourceStrings.numbered(n, prefix, suffix);
    }

    public static String lowercase(java.util.Locale root, String rootName, String text, java.util.Locale locale, String resultName) {
        return app.util.ResourceStrings.lowercase(root, rootName, text, locale, resultName);
    }

    public static String toLowerCase(java.util.Locale root, String rootName, String text, java.util.Locale locale, String resultName) {
        return app.util.ResourceStrings.lowercase(root, rootName, text, locale, resultName);
    }

    /** JSON schema steps: a new builder holding key: value as a JSON string. builderWith and jsonOf give the real
     *  JsonObjectBuilder: their callers type it by the real name and hand the result to ToolDefinition (real JsonObject). */
    public static kotlinx.serialization.json.JsonObjectBuilder builderWith(String key, String value) {
        return helpers.Outlines.realBuilderWith(key, value);
    }

    public static k6.x_2 jsonBuilderWith(String key, String value) {
        return helpers.Outlines.builderWith(key, value);
    }

    public static kotlinx.serialization.json.JsonObjectBuilder jsonOf(String key, String value) {
        return helpers.Outlines.realBuilderWith(key, value);
    }

    public static k6.x_2 schemaOf(String key, String value) {
        return helpers.Outlines.builderWith(key, value);
    }

    public static k6.x_2 p(String key, String value) {
        return helpers.Outlines.builderWith(key, value);
    }

    /** Puts the elements under key as a JSON array. */
    public static void putEnum(java.util.List elements, json.JsonObjectBuilder builder, String key) {
        helpers.Outlines.putArray(elements, builder, key);
    }

    public static void putEnum(java.util.List elements, kotlinx.serialization.json.JsonObjectBuilder builder, String key) {
        helpers.Outlines.putArray(elements, builder, key);
    }

    public static void u(java.util.List elements, json.JsonObjectBuilder builder, String key) {
        helpers.Outlines.putArray(elements, builder, key);
    }

    public static void u(java.util.List elements, kotlinx.serialization.json.JsonObjectBuilder builder, String key) {
        helpers.Outlines.putArray(elements, builder, key);
    }

    /** Starts an icon path with a move to (x, y). */
    public static app.vector.PathRecorder startPath(float x, float y) {
        app.vector.PathRecorder path = new app.vector.PathRecorder();
        path.moveTo(x, y);
        return path;
    }

    /** Closes the current sub-path, moves to (x1, y1) and draws a line to (x2, y2). */
    public static void arcTo(app.vector.PathRecorder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
