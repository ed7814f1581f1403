// Stand-in for com.google.android.gms.common.api.GoogleApi (renamed l_2): a client of a Play
// services API. Play services are not on this device, so no connection is ever made.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;

public abstract class l_2 {
    private final Context context;
    public final i_2 api;
    public final e_2 options;

    protected l_2(Context context, Activity activity, i_2 api, e_2 options, k_2 settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }
}
