// Stand-in for com.google.android.gms.internal.cloudmessaging.zze (executor factory holder): zza returns the shared instance.
package com.google.android.gms.internal.cloudmessaging;

public class zze {
    private static final zze INSTANCE = new zze();

    public static zze zza() {
        return INSTANCE;
    }
}
