// Stand-in for com.google.android.gms.location.GeofencingClient.
package com.google.android.gms.location;

import android.app.PendingIntent;
import com.google.android.gms.tasks.Task;
import java.util.List;

public interface GeofencingClient {
    Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent);
    Task<Void> removeGeofences(PendingIntent pendingIntent);
    Task<Void> removeGeofences(List<String> requestIds);
}
