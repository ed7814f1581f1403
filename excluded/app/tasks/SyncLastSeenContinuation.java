/*
 * Holds the suspension state for the static AgentViewModel.syncLastSeenSession, keeping a result
 * item and a view model. On resume it records the result, sets the top bit of state, and calls
 * that method with the owner and itself.
 */
package app.tasks;

import app.talvalix.text.ResultItem;

public final class SyncLastSeenContinuation extends B5.c_2 {
    public final AgentViewModel owner;
    public ResultItem item;
    public Object result;
    public int state;
    public AgentViewModel viewModel;

    public SyncLastSeenContinuation(AgentViewModel agentViewModel, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AgentViewModel.syncLastSeenSession(this.owner, this);
    }
}
