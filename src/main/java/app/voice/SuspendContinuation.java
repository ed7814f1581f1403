/*
 * Keeps the suspended state of PlaceResolver.lookupPlace between resumptions: spilled fields hold
 * values across suspension, and invokeSuspend stores the resumed result, then re-enters
 * lookupPlace with this continuation.
 */
package app.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public PlaceResolver spilledResolver;
    public Object spilledValue;
    public String label;
    public Object result;
    public int suspendFlags;
    /**
     * The resolver whose lookupPlace is re-entered on resume.
     */
    public final PlaceResolver machine;

    public SuspendContinuation(PlaceResolver machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the state machine.
        suspendFlags |= 0x80000000;
        return machine.resolveArea(null, this);
    }
}
