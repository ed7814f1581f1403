/*
 * Continuation object for AudioSessionOwner.setup. On resumption it stores the delivered value,
 * marks label and calls setup with itself; session and callState are left for setup to use.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
    public d6.c_2 callState;
    public final AudioSessionOwner owner;
    public AudioSessionOwner session;
    public Object result;
    public int label;

    public SetupContinuation(AudioSessionOwner audioSessionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.setup(this);
    }
}
