// Stand-in for play-services-location's GeofencingClient implementation (zzct). Fences are only
// registered here; no location is watched. A transition reaches the app only when the start or a
// test hands it in with deliverTransition, which sends the registered PendingIntent with the
// extras Play services uses (transition, marshalled geofence list, triggering location).
package com.google.android.gms.internal.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzct implements GeofencingClient {
    private static final class Registered {
        final zzek fence;
        final PendingIntent intent;

        Registered(zzek fence, PendingIntent intent) {
            this.fence = fence;
            this.intent = intent;
        }
    }

    private static final Map<String, Registered> FENCES = new LinkedHashMap<>();
    private final Context context;

    public zzct(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        synchronized (FENCES) {
            for (Geofence g : request.getGeofences()) {
                zzek fence = g instanceof zzek ? (zzek) g
                        : new zzek(g.getRequestId(), g.getTransitionTypes(), g.getLatitude(), g.getLongitude(), g.getRadius(), Geofence.NEVER_EXPIRE, 0);
                FENCES.put(fence.getRequestId(), new Registered(fence, pendingIntent));
            }
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(PendingIntent pendingIntent) {
        synchronized (FENCES) {
            FENCES.values().removeIf(r -> r.intent.equals(pendingIntent));
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeGeofences(List<String> requestIds) {
        synchronized (FENCES) {
            for (String id : requestIds) FENCES.remove(id);
        }
        return Tasks.forResult(null);
    }

    /** The fences registered now (for tests and the start). */
    public static List<Geofence> registered() {
        synchronized (FENCES) {
            List<Geofence> out = new ArrayList<>();
            for (Registered r : FENCES.values()) out.add(r.fence);
            return out;
        }
    }

    /**
     * Hands in a transition (1 enter, 2 exit, 4 dwell) for registered fences: each PendingIntent
     * that registered one of them is sent once with the fences it registered. Returns how many
     * intents were sent.
     */
    public static int deliverTransition(Context context, int transition, Collection<String> requestIds, Location location) {
        Map<PendingIntent, ArrayList<byte[]>> byIntent = new LinkedHashMap<>();
        synchronized (FENCES) {
            for (String id : requestIds) {
                Registered r = FENCES.get(id);
                if (r == null || (r.fence.getTransitionTypes() & transition) == 0) continue;
                byIntent.computeIfAbsent(r.intent, k -> new ArrayList<>()).add(r.fence.marshall());
            }
        }
        int sent = 0;
        for (Map.Entry<PendingIntent, ArrayList<byte[]>> e : byIntent.entrySet()) {
            Intent fill = new Intent();
            fill.putExtra("com.google.android.location.intent.extra.transition", transition);
            fill.putExtra("com.google.android.location.intent.extra.geofence_list", e.getValue());
            if (location != null) fill.putExtra("com.google.android.location.intent.extra.triggering_location", location);
            try {
                e.getKey().send(context, 0, fill);
                sent++;
            } catch (PendingIntent.CanceledException ignored) {
                // a cancelled PendingIntent gets nothing
            }
        }
        return sent;
    }

    /** Forgets every fence (tests). */
    public static void clear() {
        synchronized (FENCES) { FENCES.clear(); }
    }
}
