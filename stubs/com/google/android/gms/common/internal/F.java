// Stand-in for play-services-basement Preconditions (renamed F): g = checkNotNull.
package com.google.android.gms.common.internal;

public final class F {
    private F() {}

    public static <T> T g(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
