package app.codex.session;

import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CaseInsensitiveMap {
    public final LinkedHashMap entries;

    public CaseInsensitiveMap() {
        this.entries = new LinkedHashMap();
    }

    public CaseInsensitiveMap(CaseInsensitiveMap source) {
        this.entries = u5.A_2.R(source.entries);
    }

    // Joins both parts with a NUL separator, lower-casing the second one.
    public static String cacheKey(String str, String str2) {
        String lowerCase = str2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return str + "\u0000" + lowerCase;
    }

    public static String stripSpaces(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!a2.q_2.u(charAt)) {
                    sb.append(charAt);
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
