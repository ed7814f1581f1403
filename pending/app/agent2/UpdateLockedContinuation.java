/*
 * Holds the saved store, input, lock and resume value for Preferences.updateLocked across a
 * suspension. When the Kotlin runtime resumes it, invokeSuspend calls updateLocked again with this
 * object as its continuation.
 */
package app.agent2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateLockedContinuation extends ContinuationImpl {
    public Preferences store;
    public Object input;
    public d6.a_2 lock;
    public Object result;
    public final Preferences receiver;
    public int label;

    public UpdateLockedContinuation(Preferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = preferences;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.updateLocked(null, this);
    }
}
