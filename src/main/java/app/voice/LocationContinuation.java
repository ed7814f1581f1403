/*
 * Suspension frame for PlaceResolver.currentArea that keeps the owner across the suspension.
 * Resuming stores the result, sets the sign bit of resumeState, and calls currentArea again with
 * this frame.
 */
package app.voice;

/* Continuation frame for PlaceResolver.currentArea. */
public final class LocationContinuation extends B5.c_2 {
    public PlaceResolver owner;
    public Object result;
    public int resumeState;
    public final PlaceResolver outer;

    public LocationContinuation(PlaceResolver placeResolver, z5.c_2 continuation) {
        super(continuation);
        this.outer = placeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.currentArea(this);
    }
}
