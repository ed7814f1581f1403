// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (renamed k_2); c = DEFAULT_SETTINGS.
package com.google.android.gms.common.api;

public final class k_2 {
    public static final k_2 c = new k_2();
}
