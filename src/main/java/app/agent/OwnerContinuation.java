/*
 * Keeps state for a suspended VoiceSessionController.sendText call, with fields for a saved
 * controller and two string arguments; invokeSuspend stores the resumed result, sets the sign bit
 * of stateBits and calls sendText again with null strings and this continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public VoiceSessionController savedController;
    public String firstArgument;
    public String secondArgument;
    public final VoiceSessionController host;
    public Object result;
    public int stateBits;

    public OwnerContinuation(VoiceSessionController voiceSessionController, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.host = voiceSessionController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.sendText((String) null, (String) null, this);
    }
}
