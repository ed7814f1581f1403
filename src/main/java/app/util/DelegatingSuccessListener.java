package app.util;

import android.util.Log;

import app.miri.support.MiriCoordinator;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Task listeners of the places manager, merged into one class by kind. Kind 13 hands a task's
 * result to the one-argument function it holds (UiActionLambda case 0 after the geofences were
 * added). Kind 14 is the coordinator's failure handler: the failed geofence registration is
 * logged and kept as the process-wide location warning.
 */
public final class DelegatingSuccessListener implements OnSuccessListener, OnFailureListener {
    public final Object owner;
    public final int kind;

    public DelegatingSuccessListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) this.owner).invoke(result);
    }

    @Override
    public final void onFailure(Exception e) {
        J5.l_2.e(e, "e");
        Log.w("MiriPlaces", "geofence registration failed", e);
        String message = e.getMessage();
        MiriCoordinator.locationWarning = message != null ? message : e.toString();
    }
}
