/*
 * Resumes RemoteSessionManager.disconnect by calling it again with this object as its
 * continuation, after storing the resumed value in result.
 */
package app.agent;

public final class SecondContinuation extends A5.c_2 {
    public Object result;
    public int label;
    public RemoteSessionManager manager;
    public final /* synthetic */ RemoteSessionManager owner;

    public SecondContinuation(RemoteSessionManager remoteSessionManager, A5.c_2 continuation) {
        super(continuation);
        this.owner = remoteSessionManager;
    }

    @Override // A5.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set, so its lower bits keep what disconnect last stored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.disconnect(this);
    }
}
