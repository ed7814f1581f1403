/*
 * Suspension frame for PlaceResolver.recentPlace that keeps the owner and a Location across the
 * suspension. Resuming stores the result, sets the sign bit of resumeState, and calls recentPlace
 * again with this frame.
 */
package app.voice;

import android.location.Location;

/* Continuation frame for PlaceResolver.recentPlace. */
public final class LocationLookupContinuation extends B5.c_2 {
    public PlaceResolver owner;
    public Location location;
    public Object result;
    public int resumeState;
    public final PlaceResolver outer;

    public LocationLookupContinuation(PlaceResolver placeResolver, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = placeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.recentPlace(this);
    }
}
