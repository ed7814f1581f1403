package app.agent;

/**
 * Resumption object for CleanupWorker.fetchToken: invokeSuspend saves the result, sets the top bit
 * of label and calls fetchToken again, passing itself as the continuation.
 */
public final class TokenContinuation extends A5.c_2 {
    public final CleanupWorker owner;
    public CleanupWorker current;
    public Object result;
    public int label;

    public TokenContinuation(CleanupWorker _this, y5.c_2 continuation) {
        super(continuation);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchToken(this);
    }
}
