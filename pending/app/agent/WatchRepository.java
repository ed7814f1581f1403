/*
 * Own class: the chat side that the watch conversation (jobs 24 and 61) reaches through the agent
 * runtime. It answers the same questions as AgentHost2 for the same runtime: whether a chat has
 * entries (hasEntries), a chat's title (refresh) and writing a chat to a cache file (callHost,
 * with the chat id, file extension and header title), each a suspend function with its own frame.
 */
package app.agent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchRepository {
    public final AgentRuntime runtime;
    private final AgentHost2 host;

    public WatchRepository(AgentRuntime runtime) {
        this.runtime = runtime;
        this.host = new AgentHost2(runtime);
    }

    private static ContinuationImpl frameOf(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new A5.c_2(continuation) {
            @Override
            public Object invokeSuspend(Object obj) {
                return obj;
            }
        };
    }

    /** Whether the chat has at least one stored entry. */
    public final Object hasEntries(String chatId, Continuation continuation) {
        CallbackContinuation frame;
        if (continuation instanceof CallbackContinuation && (((CallbackContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (CallbackContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new CallbackContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = frame.state;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            frame.state = 1;
            result = this.host.hasEntries(chatId, frame);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Boolean.valueOf(Boolean.TRUE.equals(result));
    }

    /** The chat's title, or null when the chat is gone. */
    public final Object refresh(String chatId, Continuation continuation) {
        HostRefreshContinuation frame;
        if (continuation instanceof HostRefreshContinuation && (((HostRefreshContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (HostRefreshContinuation) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new HostRefreshContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = frame.stateBits;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            frame.stateBits = 1;
            result = this.host.chatTitle(chatId, frame);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return (String) result;
    }

    /**
     * Writes the chat to its cache file (extension and header title as given) and returns the
     * file's path. A blank extension falls back to "txt".
     */
    public final Object callHost(String chatId, String extension, String headerTitle, Continuation continuation) {
        HostCallContinuation frame;
        if (continuation instanceof HostCallContinuation && (((HostCallContinuation) continuation).labels & Integer.MIN_VALUE) != 0) {
            frame = (HostCallContinuation) continuation;
            frame.labels -= Integer.MIN_VALUE;
        } else {
            frame = new HostCallContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = frame.labels;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            if (extension == null || extension.trim().isEmpty()) {
                extension = "txt";
            }
            frame.savedRepository = this;
            frame.firstArgument = chatId;
            frame.secondArgument = extension;
            frame.thirdArgument = headerTitle;
            frame.labels = 1;
            result = this.host.writeToCache(chatId, extension, headerTitle == null ? "" : headerTitle, frame);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return (String) result;
    }
}
