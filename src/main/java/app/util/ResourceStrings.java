package app.util;

import java.util.Locale;

/**
 * String concatenations that the shrinker cut out of the app's code (text built with +, and the
 * end of toString). The other string helpers (StringBuilders, StringOps, Concat, ...) hand on to these.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** Joins the parts as the + operator would; null becomes "null". */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatTwo(Object a, Object b) {
        return concat(a, b);
    }

    public static String concatThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String joinFour(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String concatFive(Object a, Object b, Object c, Object d, Object e) {
        return concat(a, b, c, d, e);
    }

    /** The number after its prefix, e.g. (2, " +") gives " +2". */
    public static String withNumber(int n, String prefix) {
        return prefix + n;
    }

    /** The number between a prefix and a suffix, e.g. (3, "{{", "}}") gives "{{3}}". */
    public static String numbered(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** Ends a toString: appends the last field and the closing text. */
    public static String appendWithSuffix(StringBuilder sb, Object value, Object tail) {
        return HashMix.finish(sb, value, tail);
    }

    /** A new builder holding the parts. */
    public static StringBuilder start(Object... parts) {
        return append(new StringBuilder(), parts);
    }

    /** Appends the parts and gives the same builder back. */
    public static StringBuilder append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** Appends the parts and gives the finished text. */
    public static String appendAll(StringBuilder sb, Object... parts) {
        return append(sb, parts).toString();
    }

    /**
     * text.toLowerCase(locale) as Kotlin's lowercase(Locale.ROOT) compiles it: the locale and the
     * result are checked for null under the names given.
     */
    public static String lowercase(Locale root, String rootName, String text, Locale locale, String resultName) {
        if (root == null) {
            throw new NullPointerException(rootName + " must not be null");
        }
        String result = text.toLowerCase(locale);
        if (result == null) {
            throw new NullPointerException(resultName + " must not be null");
        }
        return result;
    }
}
