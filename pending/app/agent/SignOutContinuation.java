package app.agent;

/**
 * Resumption object for CleanupWorker.signOut: invokeSuspend records the result, sets the top bit
 * of label and calls signOut again with itself as the continuation.
 */
public final class SignOutContinuation extends A5.c_2 {
    public final CleanupWorker owner;

    public Object result;

    public int label;

    public SignOutContinuation(CleanupWorker _this, A5.c_2 continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(this);
    }
}
