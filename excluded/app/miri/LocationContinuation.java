/*
 * Keeps the suspended state of LocationResolver.currentPlace: the resolver, a Location carried
 * between steps, the resumed value and the step label.
 */
package app.miri;

import android.location.Location;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public LocationResolver graph;
    public Object result;
    public Location location;
    public int label;
    public final LocationResolver owner;

    public LocationContinuation(LocationResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // On resumption the value is stored and label gets its sign bit set before currentPlace is
        // re-entered with this object as continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.currentPlace(this);
    }
}
