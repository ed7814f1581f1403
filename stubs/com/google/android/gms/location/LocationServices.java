// Stand-in for com.google.android.gms.location.LocationServices.
package com.google.android.gms.location;

import android.content.Context;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzct;

public final class LocationServices {
    private LocationServices() {}

    public static zzbi getFusedLocationProviderClient(Context context) {
        return new zzbi(context);
    }

    public static zzct getGeofencingClient(Context context) {
        return new zzct(context);
    }
}
