/*
 * Runs when an earlier task completes, then registers the geofences in request through the
 * geofencing client held by the settings store, with pendingIntent receiving geofence events. It
 * does not inspect the earlier task's outcome, so registration is attempted whether that task
 * succeeded or failed.
 */
package app.voice;

import android.app.PendingIntent;

import app.places.SettingsStore;
import app.tasks.ResultCallback;
import u3.j_2;

import com.google.android.gms.internal.location.zzct;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public final class GeofenceAddListener implements OnCompleteListener {
    public final SettingsStore store;
    public final j_2 request;
    public final PendingIntent pendingIntent;
    public final ArrayList places;
    public final PlaceCategory category;

    public GeofenceAddListener(SettingsStore store, j_2 request, PendingIntent pendingIntent, ArrayList places, PlaceCategory category) {
        this.store = store;
        this.request = request;
        this.pendingIntent = pendingIntent;
        this.places = places;
        this.category = category;
    }

    @Override
    public final void onComplete(Task task) {
        K5.l_2.e(task, "it");
        Task addGeofencesTask = ((zzct) ((u5.o_2) this.store.geofencingClient).getValue()).addGeofences(this.request, this.pendingIntent);
        PlacesCallback placesCallback = new PlacesCallback(0, this.places, this.category);
        // On success, PlacesCallback case 0 clears SettingsStore.pendingRegistration and logs the
        // place count and category; on failure, the store goes to ResultCallback variant 14.
        addGeofencesTask.addOnSuccessListener(new ResultCallback(placesCallback, 13)).addOnFailureListener(new ResultCallback(this.store, 14));
    }
}
