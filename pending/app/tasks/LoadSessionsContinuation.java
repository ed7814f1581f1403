/*
 * Holds the suspension state for AgentViewModel.loadSessions, including a view model, session and
 * flag. On resume it records the result, sets the top bit of state, and re-enters loadSessions
 * with itself.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class LoadSessionsContinuation extends B5.c_2 {
    public MainViewModel viewModel;
    public Session session;
    public boolean flag;
    public final MainViewModel owner;
    public Object result;
    public int state;

    public LoadSessionsContinuation(MainViewModel agentViewModel, z5.c_2 continuation) {
        super(continuation);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadSessions(this);
    }
}
