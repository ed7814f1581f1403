// Stand-in for a firebase-auth internal (zzadg): zzd(e) tells whether a failure may be retried
// with reCAPTCHA; no reCAPTCHA service exists here, so never.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzadg {
    private zzadg() {}

    public static boolean zzd(Exception e) {
        return false;
    }
}
