/*
 * Chains a geofence registration after an earlier Play services task finishes. onComplete does not
 * look at that task's outcome. It obtains the geofencing client from the coordinator's secondary
 * field and calls addGeofences with the stored request and pending intent. Success goes to a
 * UiActionLambda of kind 0, which nulls MiriCoordinator.locationWarning and logs how many place
 * ids are watched; failure goes to a DelegatingSuccessListener built with the coordinator.
 */
package app.miri;

import android.app.PendingIntent;

import app.miri.support.MiriCoordinator;
import app.util.DelegatingSuccessListener;

import com.google.android.gms.internal.location.zzct;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

public final class GeofenceRegisterListener implements OnCompleteListener {
    public final ArrayList geofenceIds;
    public final MiriCoordinator geofencingClient;
    public final PlaceGeofenceListener listener;
    public final PendingIntent pendingIntent;
    public final t3.j_2 request;

    public GeofenceRegisterListener(MiriCoordinator miriCoordinator, t3.j_2 geofenceRequest, PendingIntent pendingIntent, ArrayList arrayList, PlaceGeofenceListener placeGeofenceListener) {
        this.geofencingClient = miriCoordinator;
        this.request = geofenceRequest;
        this.pendingIntent = pendingIntent;
        this.geofenceIds = arrayList;
        this.listener = placeGeofenceListener;
    }

    @Override
    public final void onComplete(Task task) {
        J5.l_2.e(task, "it");
        MiriCoordinator miriCoordinator = this.geofencingClient;
        // The value from secondary must be a zzct, or the cast throws ClassCastException before
        // anything is registered.
        Task taskAddGeofences = ((zzct) ((t5.o_2) miriCoordinator.secondary).getValue()).addGeofences(this.request, this.pendingIntent);
        UiActionLambda uiActionLambda = new UiActionLambda(0, this.geofenceIds, this.listener);
        taskAddGeofences.addOnSuccessListener(new DelegatingSuccessListener(uiActionLambda, 13)).addOnFailureListener(new DelegatingSuccessListener(miriCoordinator, 14));
    }
}
