/*
 * Suspension frame for PlaceResolver.streetAddress. Resuming stores the result, sets the sign bit
 * of resumeState, and re-enters streetAddress with a null argument and this frame.
 */
package app.voice;

/* Continuation frame for PlaceResolver.streetAddress. */
public final class ResultContinuation extends B5.c_2 {
    public Object result;
    public int resumeState;
    public final PlaceResolver outer;

    public ResultContinuation(PlaceResolver placeResolver, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.outer = placeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.streetAddress(null, this);
    }
}
