package app.agent;

import app.agent2.ChatSession;

/**
 * Holds the state restoreSession (the last-seen sync) needs to resume.
 */
public final class ViewModelContinuation extends A5.c_2 {
    public MainViewModel owner;
    public ChatSession session;
    public Object result;
    public int flags;
    public final MainViewModel viewModel;

    public ViewModelContinuation(final MainViewModel viewModel, final A5.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // The result is stored before re-entry so the resumed call can read it.
        this.result = result;
        // Marks this continuation as resumed before re-entering the suspend function.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.restoreSession(this);
    }
}
