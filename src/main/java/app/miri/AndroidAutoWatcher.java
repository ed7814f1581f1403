/*
 * Starts a VoiceStarter task for a sync request only while the voice session has a thread id and
 * is busy, and reports whether it did. VoiceStarter receives the request, this watcher, that
 * thread id and either null or the chat manager's active thread id.
 */
package app.miri;

import app.agent.AgentRuntime;
import app.agent2.ChatSessionManager;
import app.agent2.VoiceState;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidAutoWatcher {
    public final AgentRuntime graph;
    public final Z5.c_2 scope;
    /**
     * Touched only inside synchronized (this), so overlapping tryStartSync calls cannot both keep
     * a job.
     */
    public U5.z0 syncJob;

    public AndroidAutoWatcher(AgentRuntime agentRuntime, Z5.c_2 coroutineScope) {
        Intrinsics.checkNotNullParameter(agentRuntime, "graph");
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.graph = agentRuntime;
        this.scope = coroutineScope;
    }

    public final boolean tryStartSync(SyncRequest request) {
        String session;
        VoiceState state = (VoiceState) this.graph.voiceSession.getState().getValue();
        String str = state.threadId;
        if (str != null) {
            // A thread id with an idle state counts as none: str becomes null and the call returns
            // false.
            if (!state.isBusy()) {
                str = null;
            }
            if (str != null) {
                // A newSession request gives VoiceStarter a null session instead of the active
                // thread id.
                if (request.newSession) {
                    session = null;
                } else {
                    ChatSessionManager initProgressCallback = this.graph.chatSessions();
                    synchronized (initProgressCallback.lock) {
                        session = initProgressCallback.getActiveThreadId();
                    }
                }
                // Only one sync runs at a time; a newer request replaces the running one.
                synchronized (this) {
                    U5.s0_2 job = this.syncJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.syncJob = U5.D_2.y(this.scope, null, null, new VoiceStarter(request, this, str, session, null), 3);
                }
                return true;
            }
        }
        return false;
    }
}
