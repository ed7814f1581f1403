/*
 * Keeps resume state for MainViewModel.startChatSession: invokeSuspend stores the resumed result,
 * sets the sign bit of stateBits and calls the static startChatSession again with the same model
 * and this continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelLoadContinuation extends ContinuationImpl {
    public MainViewModel savedModel;
    public final MainViewModel model;
    public Object result;
    public int stateBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return MainViewModel.startChatSession(this.model, this);
    }

    public ModelLoadContinuation(MainViewModel agentViewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.model = agentViewModel;
    }
}
