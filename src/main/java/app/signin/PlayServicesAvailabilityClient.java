/*
 * Works out an availability code once and caches it in a static field shared by every instance.
 * The code is 4 when the platform check returns 0, 2 when googleApiAvailability.a yields non-null
 * or PlayServicesStatus.getStatus returns 0, and 3 otherwise.
 */
package app.signin;

import android.app.Activity;
import android.content.Context;

import app.playservices.PlayServicesStatus;

import b3.e_2;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

public final class PlayServicesAvailabilityClient extends l_2 {
    // Cached availability state; 1 means it has not been resolved yet.
    public static int availability = 1;

    /**
     * Only the value 1 triggers a check; once 2, 3 or 4 is stored it is returned as is unless
     * something resets the public field.
     */
    public final synchronized int resolveAvailability() {
        int i = availability;
        if (i == 1) {
            Context applicationContext = getApplicationContext();
            e_2 googleApiAvailability = b3.d_2.d;
            int code = googleApiAvailability.c(applicationContext, 12451000);
            if (code == 0) {
                i = 4;
                availability = 4;
            } else if (googleApiAvailability.a(code, applicationContext, null) != null || PlayServicesStatus.getStatus(applicationContext) == 0) {
                i = 2;
                availability = 2;
            } else {
                i = 3;
                availability = 3;
            }
        }
        return i;
    }

    public PlayServicesAvailabilityClient(Context context, Activity activity, i_2 api, com.google.android.gms.common.api.e_2 options, k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
