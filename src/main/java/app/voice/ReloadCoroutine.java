/*
 * Keeps the suspended state of ComposeUtils.lastKnownLocation, so saved, location and time survive
 * between suspension points. invokeSuspend stores the resumed result, sets the sign bit of label,
 * and re-enters lastKnownLocation with this object.
 */
package app.voice;

import android.location.Location;

public final class ReloadCoroutine extends B5.c_2 {
    public Object saved;
    public Location location;
    public long time;
    public Object result;
    public int label;
    public final PlaceResolver owner;

    public ReloadCoroutine(PlaceResolver composeUtils, B5.c_2 continuation) {
        super(continuation);
        this.owner = composeUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.lastKnownLocation(0L, this);
    }
}
