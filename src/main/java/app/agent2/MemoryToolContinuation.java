/*
 * Continuation that stores a resumed value in result and re-enters owner.collectSuspend with
 * itself. Before doing so it sets the top bit of label, so collectSuspend sees that it is being
 * resumed rather than started.
 */
package app.agent2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import input.VoiceEventHandler;

public final class MemoryToolContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VoiceEventHandler owner;

    public MemoryToolContinuation(VoiceEventHandler voiceEventHandler, Continuation<Object> continuation) {
        super(continuation);
        this.owner = voiceEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSuspend(null, this);
    }
}
