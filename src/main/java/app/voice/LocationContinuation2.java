/*
 * Suspended-state holder for PlaceResolver.currentLocation, saving the location and provider
 * across a suspension.
 */
package app.voice;

import android.location.Location;

public final class LocationContinuation2 extends B5.c_2 {
    public Location location;
    public PlaceResolver provider;
    public int labelState;
    public final PlaceResolver locator;
    public Object result;

    public LocationContinuation2(PlaceResolver resolver, z5.c_2 c) {
        super(c);
        this.locator = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        // The sign bit set just before tells currentLocation this is a resume, so it reads its
        // progress from this object rather than from fresh arguments.
        return this.locator.currentLocation(this);
    }
}
