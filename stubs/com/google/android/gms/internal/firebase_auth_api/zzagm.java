// Stand-in for firebase-auth's reCAPTCHA config (zzagm): zzc(provider) = is enforcement on for it.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashSet;
import java.util.Set;

public final class zzagm {
    private final Set<String> enforced = new HashSet<>();

    public boolean zzc(String provider) {
        return enforced.contains(provider);
    }
}
