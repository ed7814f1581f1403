// Stand-in for com.google.android.gms.common.GoogleApiAvailabilityLight (renamed b3.e_2). Play
// services are not installed here: c() answers SERVICE_MISSING (1) and a() offers no resolution.
package b3;

import android.content.Context;
import android.content.Intent;

public class e_2 {
    public static final int SERVICE_MISSING = 1;

    /** isGooglePlayServicesAvailable(context, minVersion) */
    public int c(Context context, int minApkVersion) {
        return SERVICE_MISSING;
    }

    /** getErrorResolutionIntent(errorCode, context, tracking) */
    public Intent a(int errorCode, Context context, String tracking) {
        return null;
    }
}
