/*
 * Handles one message from a watch and picks the branch by its path: mute, start, end, connected,
 * failed, level or report, with any other path logged as a warning. Mute checks the sender against
 * the pending session, while end, connected, failed and level act only when findSession finds a
 * session for the sending node, so messages from other watches are dropped. Start is the branch
 * that creates a WatchSession. It refuses while a session is pending or the voice state is busy.
 * Otherwise it swaps the new session in as the active one, closes the one it replaced, starts
 * AgentService in the foreground, and schedules WatchConversationStarter and TimeoutNotifier for
 * it. invoke builds a new copy through create and runs invokeSuspend directly.
 */
package app.watch;

import app.agent.AgentRuntime;
import app.agent2.VoiceState;
import app.voice.AudioDirection;
import app.voice.AudioLevelReference;
import app.audio.SpeechRecognizerController;
import app.audio.RecognizerAction;
import app.voice.TimingLogger;

import U5.D_2;
import U5.s0_2;
import U5.t_2;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.AgentService;
import dev.dalmedor.app.R;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WatchMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final WatchController link;
    public final String node;
    public final byte[] body;

    public WatchMessageHandler(String path, WatchController link, String node, byte[] body, Continuation completion) {
        super(2, completion);
        this.path = path;
        this.link = link;
        this.node = node;
        this.body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WatchMessageHandler(path, link, node, body, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((WatchMessageHandler) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        String str = path;
        // Mute takes effect only when the sender is the pending session's node; the voice session
        // is muted when R5.w_2.F(body) equals "1" and unmuted for any other body.
        if (Objects.equals(str, "/miri/watch/mute")) {
            WatchController link2 = link;
            String node2 = node;
            boolean paired;
            synchronized (link2.lock) {
                WatchSession session = link2.pendingSession;
                // With no pending session the left side is null, so any non-null node fails the
                // check.
                paired = Objects.equals(session != null ? session.node : null, node2);
            }
            if (paired) {
                link.graph.voiceSession.setMuted(R5.w_2.F(body).equals("1"));
            }
        } else if (Objects.equals(str, "/miri/watch/start")) {
            WatchController link3 = link;
            String node3 = node;
            String conversationId = R5.w_2.F(body);
            link3.getClass();
            if (!R5.p_2.g0(conversationId)) {
                boolean connecting;
                synchronized (link3.lock) {
                    connecting = link3.pendingSession != null;
                }
                // A pending session or a busy voice state means a refusal: the watch gets the busy
                // text on the close path, and no session is created.
                if (connecting || ((VoiceState) link3.graph.voiceSession.getState().getValue()).isBusy()) {
                    String localizedString = link3.app.getString(R.string.agent_phone_is_busy_with_another_question);
                    link3.sendMessage(R5.w_2.G(localizedString), node3, "/miri/watch/close");
                } else {
                    WatchSession session2 = new WatchSession(link3, node3, conversationId);
                    WatchSession closed;
                    // The swap is done under the lock so that two starts cannot both become
                    // active; when the old session is closed afterwards, its closeWithReason finds
                    // activeSession already pointing at the new one and leaves it in place.
                    synchronized (link3.lock) {
                        closed = link3.activeSession;
                        link3.activeSession = session2;
                    }
                    if (closed != null) {
                        String localizedString2 = link3.app.getString(R.string.agent_a_new_watch_question_replaced_it);
                        closed.closeWithReason(localizedString2);
                    }
                    Log.i("MiriWatch", "watch " + node3 + " asked for a conversation");
                    TimingLogger.instance.start("watch");
                    AgentApplication app = link3.app;
                    Object started;
                    // A failure to start the service is caught and only logged; the session setup
                    // below still runs.
                    try {
                        ContextCompat.startForegroundService(app, new Intent(app, AgentService.class));
                        started = "started";
                    } catch (Throwable e) {
                        started = Z1.c_2.m(e);
                    }
                    Throwable failure = t5.m_2.a(started);
                    Log.i("MiriWatch",
                            "phone service "
                            + (String) (failure != null ? "refused: ".concat(failure.getClass().getSimpleName()) : started));
                    AgentRuntime graph = link3.graph;
                    app.audio.SpeechRecognizerController audioFocus = ((app.tasks.AgentRuntime) graph).getSpeech();
                    audioFocus.runOnMainThread(new app.audio.RecognizerAction(audioFocus, 2));
                    graph.runtimeStatus.resume();
                    // Both tasks get session2 itself, so each stays tied to this session rather
                    // than to whichever session is active when it runs.
                    D_2.y(link3.scope, U5.M_2.a, null, new WatchConversationStarter(link3, session2), 2);
                    D_2.y(link3.scope, null, null, new TimeoutNotifier(link3, session2), 3);
                }
            }
        } else if (Objects.equals(str, "/miri/watch/end")) {
            // An end message from a watch without a session is ignored.
            if (link.findSession(node) != null) {
                WatchController link5 = link;
                link5.refreshConnection();
            }
        } else if (Objects.equals(str, "/miri/watch/connected")) {
            WatchSession session4 = link.findSession(node);
            if (session4 != null) {
                session4.scope.M(Unit.INSTANCE);
            }
        } else if (Objects.equals(str, "/miri/watch/failed")) {
            WatchSession session5 = link.findSession(node);
            if (session5 != null) {
                WatchController link6 = link;
                String watchFailed = R5.w_2.F(body);
                link6.getClass();
                Log.w("MiriWatch", "watch media failed: " + R5.p_2.C0(160, watchFailed));
                s0_2 job = session5.scope;
                // When job.K() holds and the job is not cancelled, the failure only triggers
                // refreshConnection; otherwise the scope is failed with an IllegalStateException
                // carrying the watch's text, which is replaced by the could-not-prepare-audio
                // string when R5.p_2.g0 holds for that text.
                if (job.K() && !job.isCancelled()) {
                    link6.refreshConnection();
                } else {
                    t_2 completableJob = session5.scope;
                    if (R5.p_2.g0(watchFailed)) {
                        watchFailed = session5.link.app.getString(R.string.agent_watch_could_not_prepare_audio);
                    }
                    completableJob.a0(new IllegalStateException(watchFailed));
                }
            }
        } else if (Objects.equals(str, "/miri/watch/level")) {
            WatchController link7 = link;
            String node5 = node;
            byte[] bytes2 = body;
            // The body is "input,output"; both levels are clamped to 0..1.
            List<String> parts = R5.p_2.s0(R5.w_2.F(bytes2), new char[]{','}, 0, 6);
            Pair dims2 = null;
            // Anything other than exactly two parts, or a part for which R5.v_2.E returns null,
            // leaves dims2 null and the levels are dropped; "0.2,0.9,1" has three parts and is
            // ignored.
            if (parts.size() == 2) {
                Float inputLevel = R5.v_2.E(parts.get(0));
                if (inputLevel != null) {
                    float inputValue = inputLevel;
                    Float outputLevel = R5.v_2.E(parts.get(1));
                    if (outputLevel != null) {
                        float outputValue = outputLevel;
                        Float clampedInput = i2.f_2.s(inputValue, 0.0f, 1.0f);
                        Float clampedOutput = i2.f_2.s(outputValue, 0.0f, 1.0f);
                        dims2 = new Pair(clampedInput, clampedOutput);
                    }
                }
            }
            Pair dim = dims2;
            if (dim != null) {
                float inputLevel2 = ((Number) dim.getFirst()).floatValue();
                float outputLevel2 = ((Number) dim.getSecond()).floatValue();
                WatchSession session6 = link7.findSession(node5);
                // Levels reach the listener only while the session has one set through
                // setListener; closeWithReason sets handle to null, so a closed session drops
                // them.
                if (session6 != null) {
                    AudioLevelReference handle = session6.handle;
                    if (handle != null) {
                        handle.source.onAudioLevel(AudioDirection.INPUT, inputLevel2);
                        handle.source.onAudioLevel(AudioDirection.OUTPUT, outputLevel2);
                    }
                }
            }
        } else if (Objects.equals(str, "/miri/watch/report")) {
            // Report text is logged with the sender's node and needs no session.
            Log.i("MiriWatch", "watch " + node + " " + R5.p_2.C0(400, R5.w_2.F(body)));
        } else {
            Log.w("MiriWatch", "unknown watch message " + str);
        }
        return Unit.INSTANCE;
    }
}
