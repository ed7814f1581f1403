/*
 * Suspension frame for AgentHost.finishWithLook. It keeps the host, task, a File, a U5.s_2 handle,
 * an I5.e_2 block and a long across suspension points.
 */
package app.agent3;

import java.io.File;

public final class SyncContinuation extends A5.c_2 {

    public AgentHost savedHost;

    public AgentTask savedTask;

    public File savedFile;

    public U5.s_2 savedHandle;

    public I5.e_2 savedBlock;

    public long savedLong;

    public Object result;

    public int label;

    public final AgentHost agentHost;

    public SyncContinuation(AgentHost agentHost, A5.c_2 c) {
        super(c);
        this.agentHost = agentHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        // finishWithLook is static, so the owning host is passed as its first argument on
        // resumption.
        return AgentHost.finishWithLook(this.agentHost, null, null, null, null, 0L, null, this);
    }
}
