package app.watch;

import app.miri.UiActionLambda;
import app.audio.AudioChunkBuffer;
import app.voice.AudioLevelReference;
import app.voice.RealtimeClient;

import U5.D_2;
import U5.t_2;

import com.google.android.gms.common.api.internal.A_2;
import com.google.android.gms.common.api.internal.z_2;
import com.google.android.gms.tasks.Task;

import dev.dalmedor.app.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import r4.u_2;

import y3.Y_2;

/**
 * A {@link RealtimeClient} for a conversation that a watch started: its calls are answered
 * by sending messages to that watch.
 */
public final class WatchSession implements RealtimeClient {
    public final WatchController link;
    /** The watch this session belongs to — kept so replies can be routed back to it. */
    public final String node;
    /** The text the watch sent when it asked for the conversation; handed back by {@link #awaitResponse}. */
    public final String conversationId;
    /** Completed when the watch reports that it is connected, or failed with the watch's error. */
    public final t_2 scope = D_2.b();
    /** Guards the single transition to closed, so teardown runs at most once. */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /** Receives the audio levels the watch reports. */
    public volatile AudioLevelReference handle;

    public WatchSession(WatchController link, String node, String conversationId) {
        this.link = link;
        this.node = node;
        this.conversationId = conversationId;
    }

    /** Nothing to do here. */
    @Override
    public void connect() {
    }

    @Override
    public boolean isConnected() {
        // Always reports not connected; connect does nothing.
        return false;
    }

    /** Tells the watch to stop its audio. */
    @Override
    public void disconnect() {
        // Once the session is closed, audio commands are dropped silently instead of reaching the
        // watch.
        if (closed.get()) {
            return;
        }
        // "0" on the audio path stops the watch's audio; reset sends "1" on the same path to start
        // it.
        byte[] body = R5.w_2.G("0");
        link.sendMessage(body, node, "/miri/watch/audio");
    }

    /** Tells the watch to start its audio. */
    @Override
    public void reset() {
        if (closed.get()) {
            return;
        }
        byte[] body = R5.w_2.G("1");
        String node2 = node;
        link.sendMessage(body, node2, "/miri/watch/audio");
    }

    @Override
    public void setConfig(UiActionLambda config) {
    }

    @Override
    public void setMuted(boolean bool) {
        if (closed.get()) {
            return;
        }
        // "1" means muted on the mic path and "0" means unmuted.
        byte[] body = R5.w_2.G(bool ? "1" : "0");
        String node2 = node;
        link.sendMessage(body, node2, "/miri/watch/mic");
    }

    /** Sends the message to the watch as an answer; fails once the session is closed. */
    @Override
    public Object sendRequest(String message, kotlin.coroutines.Continuation continuation) {
        // Unlike the other senders, this one throws after close instead of returning silently.
        if (closed.get()) {
            String localizedString = link.app.getString(R.string.agent_watch_link_closed);
            throw new IllegalStateException(localizedString.toString());
        }
        byte[] body = R5.w_2.G(message);
        Y_2 messenger = (Y_2) link.messenger.getValue();
        messenger.getClass();
        z_2 builder = A_2.a();
        builder.c = new u_2(messenger, node, "/miri/watch/answer", body);
        builder.b = 24020;
        builder.d = new b3.c_2[]{x3.h_2.b};
        Task task = messenger.doRead(builder.b());
        Object await = Z1.A_2.J(task, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspend marker is reported as Unit. The marker itself is
        // passed through so the caller suspends.
        if (await != coroutineSingletons) {
            await = unit;
        }
        return await == coroutineSingletons ? await : unit;
    }

    /** Runs {@link SessionWaitLambda} with a 30 second timeout. */
    @Override
    public Object sendEvent(kotlin.coroutines.Continuation continuation) {
        // 30000 ms is 30 seconds. A suspended result is passed through, and otherwise the call
        // completes with Unit.
        Object waited = D_2.I(30000L, new SessionWaitLambda(this, null), continuation);
        if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return waited;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object awaitResponse(kotlin.coroutines.Continuation continuation) {
        // Returns the watch's text at once, without suspending.
        return conversationId;
    }

    @Override
    public void setBacklog(AudioChunkBuffer bool) {
    }

    @Override
    public void setListener(AudioLevelReference interleaved) {
        // Levels from the watch go to the last listener set here. Setting null stops them.
        handle = interleaved;
    }

    @Override
    public boolean hasThread(String json) {
        return false;
    }

    @Override
    public void close() {
        closeWithReason("");
    }

    /**
     * Tears the session down at most once: releases it from the controller, cancels the
     * pending flow if it was the pending session, and tells the watch to close, using the
     * controller's stored session id when no reason is given.
     */
    public void closeWithReason(String str) {
        AtomicBoolean atomicBoolean = closed;
        // Only the first caller gets past this check. Later calls, including close(), return
        // without sending anything.
        if (!atomicBoolean.compareAndSet(false, true)) {
            return;
        }
        // handle is cleared first so level messages that arrive during teardown are dropped.
        handle = null;
        scope.cancel(null);
        WatchController link2 = link;
        link2.getClass();
        boolean releaseMic;
        // Only controller fields that still point to this session are cleared, so a newer session
        // that replaced it is left alone.
        synchronized (link2.lock) {
            if (link2.activeSession == this) {
                link2.activeSession = null;
            }
            releaseMic = link2.pendingSession == this;
            if (releaseMic) {
                link2.pendingSession = null;
            }
        }
        // The flow cancel is launched after the lock is released and only when this session was
        // the pending one.
        if (releaseMic) {
            D_2.y(link2.scope, null, null, new CancelJobLambda(link2, null), 3);
        }
        if (R5.p_2.g0(str)) {
            String str2 = link2.sessionId;
            if (str2 == null) {
                str2 = "";
            }
            str = str2;
        }
        // sessionId was read above before being cleared here, so the close message can still carry
        // it. It is cleared only for the pending session.
        if (releaseMic) {
            link2.sessionId = null;
        }
        byte[] body = R5.w_2.G(str);
        String node2 = node;
        // The close message is sent even when this session was neither active nor pending.
        link2.sendMessage(body, node2, "/miri/watch/close");
    }
}
