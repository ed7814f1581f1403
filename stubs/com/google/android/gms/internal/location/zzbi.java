// Stand-in for play-services-location's FusedLocationProviderClient implementation (zzbi).
// There is no fused provider here: both calls answer with the newest fix that Android's own
// LocationManager holds (null when none), and fail when the location permission is missing.
package com.google.android.gms.internal.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class zzbi implements FusedLocationProviderClient {
    private final Context context;

    public zzbi(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(newest());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        if (token != null && token.isCancellationRequested()) {
            TaskCompletionSource<Location> s = new TaskCompletionSource<>(token);
            return s.getTask();
        }
        return getLastLocation();
    }

    private Location newest() {
        LocationManager lm = context.getSystemService(LocationManager.class);
        if (lm == null) return null;
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location l = lm.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos())) best = l;
        }
        return best;
    }
}
