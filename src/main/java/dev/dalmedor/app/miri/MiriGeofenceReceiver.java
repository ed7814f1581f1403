/*
 * Turns a geofence transition broadcast into a place routine event. It reads the error code, the
 * transition and the geofence list straight from the intent extras, rebuilding each geofence from
 * its marshalled parcel bytes, and collects them in a GeofenceTransitionEvent. Errors are logged
 * and dropped. Transitions 1, 2 and 4 map to arrived, left and stayed, and any other value ends
 * the call. The request ids of the triggering geofences are reduced to a set and passed to the
 * runtime's routine scheduler.
 */
package dev.dalmedor.app.miri;

import checks.ArgChecks;

import app.talvalix.text.PlaceEventType;

import collections.EmptyListKt;
import collections.ListUtilsKt;
import collections.SetUtilsKt;

import fences.FenceRegion;

import geofencing.GeofenceTransitionEvent;

import app.tasks.AgentRuntime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.internal.location.zzek;

import dev.dalmedor.app.AgentApplication;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public final class MiriGeofenceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        PlaceEventType placeEventType;
        ArgChecks.checkParameter(context, "context");
        ArgChecks.checkParameter(intent, "intent");
        // -1 marks a missing or unrecognised transition; only 1, 2 and 4 are kept, so an extra of
        // 3, for example, stays -1 and is dropped later.
        int transition = -1;
        int errorCode = intent.getIntExtra("gms_error_code", -1);
        int transitionExtra = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
        if (transitionExtra == 1 || transitionExtra == 2) {
            transition = transitionExtra;
        } else if (transitionExtra == 4) {
            transition = 4;
        }
        ArrayList serializedFences = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        ArrayList fences = null;
        if (serializedFences != null) {
            ArrayList parsedFences = new ArrayList(serializedFences.size());
            int size = serializedFences.size();
            int i = 0;
            // Each geofence arrives as a marshalled parcel.
            while (i < size) {
                byte[] bytes = (byte[]) serializedFences.get(i);
                // After unmarshalling, the parcel is rewound to position 0 so the creator reads
                // from the start, and it is recycled once the geofence is built.
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(bytes, 0, bytes.length);
                parcel.setDataPosition(0);
                zzek fence = zzek.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                parsedFences.add(fence);
                i++;
            }
            fences = parsedFences;
        }
        Location location = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
        GeofenceTransitionEvent event;
        // An intent with neither a geofence list nor an error code is not a geofence event, so it
        // yields no event.
        if (fences == null && errorCode == -1) {
            event = null;
        } else {
            event = new GeofenceTransitionEvent();
            event.errorCode = errorCode;
            event.transition = transition;
            event.geofences = fences;
        }
        if (event == null) {
            return;
        }
        int eventError = event.errorCode;
        // -1 means no error; any other code is logged as a warning and no routine event is fired.
        if (eventError != -1) {
            Log.w("MiriPlaces", "geofence event error " + eventError);
            return;
        }
        Context applicationContext = context.getApplicationContext();
        AgentApplication agentApplication = applicationContext instanceof AgentApplication ? (AgentApplication) applicationContext : null;
        if (agentApplication == null) {
            return;
        }
        AgentRuntime agentRuntimeContainer = agentApplication.getContainer();
        int eventTransition = event.transition;
        if (eventTransition == 1) {
            placeEventType = PlaceEventType.ARRIVED;
        } else if (eventTransition != 2) {
            if (eventTransition != 4) {
                return;
            }
            placeEventType = PlaceEventType.STAYED;
        } else {
            placeEventType = PlaceEventType.LEFT;
        }
        // A missing list becomes empty, so an error-free event without geofences still fires, with
        // an empty set.
        Iterable geofences = (ArrayList) event.geofences;
        if (geofences == null) {
            geofences = EmptyListKt.INSTANCE;
        }
        ArrayList requestIds = new ArrayList(ListUtilsKt.collectionSizeOrDefault(geofences, 10));
        Iterator it = geofences.iterator();
        while (it.hasNext()) {
            requestIds.add(((FenceRegion) it.next()).getRequestId());
        }
        // The set drops duplicate request ids, so two geofences with the same id count as one
        // place, both in the log and in the fired event.
        Set set = SetUtilsKt.toSet(requestIds);
        String lowerCase = placeEventType.name().toLowerCase(Locale.ROOT);
        ArgChecks.checkExpression(lowerCase, "toLowerCase(...)");
        Log.i("MiriPlaces", "geofence " + lowerCase + " for " + set.size() + " places");
        agentRuntimeContainer.getRoutineScheduler().fire(placeEventType, set);
    }
}
