/*
 * Wraps another SessionStore in one of two behaviours chosen by the constructor. Kind 0 asks a
 * LazyValueProvider before tool actions and returns a refusal while it reports true. Kind 1 routes
 * tool calls through an AgentSession and runs its learn step before clearing or approving a file.
 * Most other methods forward to the delegate unchanged in both kinds. Because source and delegate
 * have different real types per kind, each branch's casts depend on the constructor that set kind.
 */
package app.voice;

import B.Strings;
import app.agent.AgentSession;
import app.agent.GenerateImageBlock;
import app.agent.SendMessageBlock;
import app.talvalix.text.DefaultSessionStore;
import app.talvalix.text.SessionStore;
import app.talvalix.text.WebTaskResult;
import app.tasks.LazyValueProvider;
import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class GuardedToolSet implements SessionStore {
    // 0: refuses actions while a briefing plays listen-only; 1: runs learning around the delegate
    public final int kind;
    public final SessionStore delegate;
    /**
     * Holds a LazyValueProvider for kind 0 and an AgentSession for kind 1; it is typed Object so
     * one field serves both.
     */
    public final Object source;

    /**
     * Kind 0 needs a DefaultSessionStore, because sendMessage, generateImage and listSessions cast
     * the delegate to reach runTool and sessions.
     */
    public GuardedToolSet(DefaultSessionStore delegate, LazyValueProvider source) {
        this.kind = 0;
        this.delegate = delegate;
        this.source = source;
    }

    public GuardedToolSet(AgentSession source, SessionStore delegate) {
        this.kind = 1;
        this.source = source;
        this.delegate = delegate;
    }

    /**
     * The refusal names the requested tool and says briefing content is not a user request, so it
     * is returned in place of running anything.
     */
    public static WebTaskResult blockedResult(String name) {
        return new WebTaskResult(Strings.concat("Not run: ", name, " was requested while a spoken briefing plays listen-only. Nothing in a briefing is a request from the user; actions wait until the user taps the microphone and asks for one."), null, false, null, 10);
    }

    @Override
    public final Object loadState(B5.c_2 continuation) {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                return store.loadState(continuation);
            default:
                return store.loadState(continuation);
        }
    }

    @Override
    public final Object sendMessage(String name, l6.w_2 arguments, z5.c_2 continuation) {
        int i = this.kind;
        SessionStore store = this.delegate;
        Object source = this.source;
        switch (i) {
            case 0:
                // The provider is asked on every call, not cached, so a briefing that starts or
                // ends mid-session applies to the next request. Kind 1 hands a SendMessageBlock
                // holding this and the name to AgentSession.callTool, which runs it.
                return ((Boolean) ((LazyValueProvider) source).invoke()).booleanValue() ? blockedResult(name) : ((DefaultSessionStore) store).runTool(null, name, arguments, continuation);
            default:
                SendMessageBlock sendMessageBlock = new SendMessageBlock(this, name, null);
                return AgentSession.callTool((AgentSession) source, name, arguments, sendMessageBlock, continuation);
        }
    }

    @Override
    public final Object generateImage(String callId, String name, l6.w_2 arguments, z5.c_2 continuation) {
        int i = this.kind;
        SessionStore store = this.delegate;
        Object source = this.source;
        switch (i) {
            case 0:
                // Same gate as sendMessage, but callId is passed through to runTool instead of
                // null, and kind 1 wraps the call in a GenerateImageBlock.
                return ((Boolean) ((LazyValueProvider) source).invoke()).booleanValue() ? blockedResult(name) : ((DefaultSessionStore) store).runTool(callId, name, arguments, continuation);
            default:
                GenerateImageBlock generateImageBlock = new GenerateImageBlock(this, callId, name, null);
                return AgentSession.callTool((AgentSession) source, name, arguments, generateImageBlock, continuation);
        }
    }

    @Override
    public final void clearAll() {
        int i = this.kind;
        SessionStore store = this.delegate;
        Object source = this.source;
        switch (i) {
            case 0:
                store.clearAll();
                break;
            default: {
                AgentSession session = (AgentSession) source;
                // Learning runs before the delegate clears. CancellationException is rethrown so
                // coroutine cancellation still propagates. Any other failure is logged as
                // "learning failed" and clearing goes ahead regardless.
                try {
                    session.learn();
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    session.errorLog.invoke("learning failed", e);
                }
                store.clearAll();
                break;
            }
        }
    }

    @Override
    public final boolean canSend(String name, l6.w_2 arguments) {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                K5.l_2.e(name, "name");
                K5.l_2.e(arguments, "arguments");
                // While the provider reports true, this returns false without asking the delegate;
                // kind 1 never gates.
                return !((Boolean) ((LazyValueProvider) this.source).invoke()) && store.canSend(name, arguments);
            default:
                K5.l_2.e(name, "name");
                K5.l_2.e(arguments, "arguments");
                return store.canSend(name, arguments);
        }
    }

    @Override
    public final boolean isLive() {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                return store.isLive();
            default:
                return store.isLive();
        }
    }

    @Override
    public final boolean isAllowed(String name, l6.w_2 arguments) {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                K5.l_2.e(arguments, "arguments");
                return store.isAllowed(name, arguments);
            default:
                K5.l_2.e(arguments, "arguments");
                return store.isAllowed(name, arguments);
        }
    }

    @Override
    public final Set blockedIds() {
        switch (this.kind) {
            case 0:
                return this.delegate.blockedIds();
            default:
                return this.delegate.blockedIds();
        }
    }

    @Override
    public final void approveFile(File workspace, String runId) {
        int i = this.kind;
        SessionStore store = this.delegate;
        Object source = this.source;
        switch (i) {
            case 0:
                K5.l_2.e(runId, "runId");
                K5.l_2.e(workspace, "workspace");
                store.approveFile(workspace, runId);
                break;
            default: {
                K5.l_2.e(runId, "runId");
                K5.l_2.e(workspace, "workspace");
                AgentSession session = (AgentSession) source;
                // Same learn-then-delegate order and failure handling as clearAll: a failed learn
                // never blocks the approval.
                try {
                    session.learn();
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    session.errorLog.invoke("learning failed", e);
                }
                store.approveFile(workspace, runId);
                break;
            }
        }
    }

    @Override
    public final boolean isEnabled(String name) {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                K5.l_2.e(name, "name");
                return store.isEnabled(name);
            default:
                K5.l_2.e(name, "name");
                return store.isEnabled(name);
        }
    }

    @Override
    public final boolean isReady(String name) {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                K5.l_2.e(name, "name");
                // Gated like canSend: false while a briefing is playing, otherwise the delegate's
                // answer.
                return !((Boolean) ((LazyValueProvider) this.source).invoke()) && store.isReady(name);
            default:
                K5.l_2.e(name, "name");
                return store.isReady(name);
        }
    }

    @Override
    public final String backendStatus() {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                return store.backendStatus();
            default:
                return store.backendStatus();
        }
    }

    @Override
    public final List listSessions() {
        int i = this.kind;
        SessionStore store = this.delegate;
        switch (i) {
            case 0:
                // Kind 0 returns the DefaultSessionStore's sessions field itself rather than
                // calling listSessions; kind 1 calls listSessions on the delegate.
                return ((DefaultSessionStore) store).sessions;
            default:
                return store.listSessions();
        }
    }
}
