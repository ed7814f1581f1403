// Stand-in for B.b_2, an R8 outline class merging small pieces of several sources. The members here
// are the app's own outlines (data-class hashCode/toString steps, string concatenation, lowercase,
// JSON schema builders); the Compose outlines (d, f(int, composer, boolean), s, c, e, t, v, q(float, float)) belong with the
// Compose stand-in and are added to this file beside them.
package B;

import java.util.Locale;

public final class b_2 {
    private b_2() {
    }

    // --- own: data-class hashCode step, (result + hash) * multiplier ---
    public static int a(int result, int multiplier, Object v) {
        return (result + (v == null ? 0 : v.hashCode())) * multiplier;
    }

    public static int a(int result, int multiplier, boolean v) {
        return (result + Boolean.hashCode(v)) * multiplier;
    }

    public static int a(int result, int multiplier, int v) {
        return (result + v) * multiplier;
    }

    public static int a(int result, int multiplier, long v) {
        return (result + Long.hashCode(v)) * multiplier;
    }

    public static int a(int result, int multiplier, float v) {
        return (result + Float.hashCode(v)) * multiplier;
    }

    // --- own: string concatenation ---
    public static String g(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String h(Object a, Object b, Object c, Object d) {
        return new StringBuilder().append(a).append(b).append(c).append(d).toString();
    }

    // --- own: end of a toString ---
    /** Appends the last field and the closing text to the builder given last. */
    public static String h(Object value, Object tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    public static String f(Object value, Object tail, StringBuilder sb) {
        return sb.append(value).append(tail).toString();
    }

    public static String i(StringBuilder sb, Object value, Object tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String k(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String k(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    public static String l(StringBuilder sb, Object a, Object b, Object c) {
        return sb.append(a).append(b).append(c).toString();
    }

    // --- own: text.lowercase(Locale.ROOT), with Kotlin's null checks under the names given ---
    public static String l(Locale root, String rootName, String text, Locale locale, String resultName) {
        if (root == null) {
            throw new NullPointerException(rootName + " must not be null");
        }
        String result = text.toLowerCase(locale);
        if (result == null) {
            throw new NullPointerException(resultName + " must not be null");
        }
        return result;
    }

    public static String m(Locale root, String rootName, String text, Locale locale, String resultName) {
        return l(root, rootName, text, locale, resultName);
    }

    // --- own: a JSON object builder holding key: value as a JSON string ---
    public static k6.x_2 p(String key, String value) {
        k6.x_2 builder = new k6.x_2();
        builder.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
        return builder;
    }

    public static k6.x_2 q(String key, String value) {
        return p(key, value);
    }
    // --- Compose members (Compose stand-in) ---
    /** value provides-to local (ProvidableCompositionLocal.provides). */
    public static N.r0_2 c(java.lang.Object p0, N.z_2 p1) { return p1.a(p0); }
    public static S4.m5_2 d(float p0, float p1) { return null; }
    /** Ends the open group, starts the next replace group and gives its remembered value (outlined remember step). */
    public static java.lang.Object d(int key, N.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }
    /** The same outlined step under the other name. */
    public static java.lang.Object f(int key, N.p_2 composer, boolean isNode) { return d(key, composer, isNode); }
    /** A new path builder at moveTo(x, y) (l0.g_2.h = moveTo). */
    public static l0.g_2 q(float x, float y) {
        l0.g_2 path = new l0.g_2();
        path.h(x, y);
        return path;
    }
    public static S4.m5_2 e(float p0, float p1, float p2, float p3) { return null; }
    /** Ends three groups in turn (outlined end of a nested layout). */
    public static void s(N.p_2 composer, boolean first, boolean second, boolean third) {
        composer.p(first);
        composer.p(second);
        composer.p(third);
    }
    public static void t(S4.m5_2 p0, float p1, float p2, float p3, float p4) { }
    public static void v(l0.g_2 p0, float p1, float p2, float p3, float p4) { }
}
