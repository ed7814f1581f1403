/*
 * Resumes RemoteSessionManager.connect by calling it again with this object as its continuation,
 * after storing the resumed value in result.
 */
package app.agent;

public final class RouteContinuation extends A5.c_2 {
    public Object result;
    public int label;
    public RemoteSessionManager manager;
    public long startMillis;
    public long endMillis;
    public RemoteCodexConfig config;
    public final /* synthetic */ RemoteSessionManager owner;

    public RouteContinuation(RemoteSessionManager remoteSessionManager, A5.c_2 continuation) {
        super(continuation);
        this.owner = remoteSessionManager;
    }

    @Override // A5.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before re-entry, leaving its lower bits as connect
        // last stored them.
        this.label |= Integer.MIN_VALUE;
        return this.owner.connect(this);
    }
}
