// Stand-in for a firebase-auth internal string helper (zzag): zzc(s) = is null or empty.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    private zzag() {}

    public static boolean zzc(String s) {
        return s == null || s.isEmpty();
    }
}
