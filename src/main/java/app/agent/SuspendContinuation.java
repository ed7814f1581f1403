package app.agent;

public final class SuspendContinuation extends A5.c_2 {
    public long timestamp;
    public CodexHelper helper;
    public String name;
    public int label;
    public final RemoteSessionManager manager;
    public RemoteCodexConfig data;
    public Object flow;
    public k6.w_2 reason;
    public Object result;

    public SuspendContinuation(RemoteSessionManager remoteSessionManager, y5.c_2 continuation) {
        super(continuation);
        this.manager = remoteSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering startRemoteProcess with this object, so that
        // call treats it as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.manager.startRemoteProcess(null, null, 0L, this);
    }
}
