// Stand-in for play-services-basement Preconditions/Objects helpers (renamed E):
// a = checkState(message, ok), g = checkNotNull, h = checkNotNull(value, message), j = Objects.equal.
package com.google.android.gms.common.internal;

import java.util.Objects;

public final class E {
    private E() {}

    public static void a(String message, boolean ok) {
        if (!ok) throw new IllegalStateException(message);
    }

    public static <T> T g(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static <T> T h(T value, Object message) {
        if (value == null) throw new NullPointerException(String.valueOf(message));
        return value;
    }

    public static boolean j(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
