/*
 * The realtime voice conversation controller. startConversation takes audio focus, builds a WebRTC
 * call (SnapshotStore: peer connection, microphone track and the "oai-events" data channel),
 * creates the SDP offer, posts it to the agent backend's "realtime/calls" and applies the SdpAnswer
 * it returns, then waits for ICE and configures the session over the data channel. Data-channel
 * events (PlacesCallback case 19 into events, then handleEvent) drive the phase (LISTENING,
 * SPEAKING), the transcript, and the end: an end-call phrase from VoiceCommandPhrases in the user's
 * transcript or a miri_voice_end function call stops the conversation; other function calls run on
 * the phone's tools (VoiceToolCalls) and are answered on the data channel. setMuted turns the
 * microphone track off (phase PAUSED). All state changes run under engineMutex.
 */
package app.audio;

import app.agent2.SdpAnswer;
import app.agent2.TranscriptDelta;
import app.agent2.TranscriptDone;
import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;
import app.voice.PlacesCallback;
import app.voice.RealtimeChannelEvent;
import app.voice.VoiceCommandPhrases;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class VoiceSession {
    public static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    /** Ends a conversation in which nothing was heard or said for this long. */
    public static final long IDLE_TIMEOUT_MS = 600000L;

    public final Context context;
    public final a6.c_2 scope;
    public final AudioManager audioManager;
    /** Agent backend base URL (ends with '/'); the offer goes to backendUrl + "realtime/calls". */
    public final String backendUrl;
    public final J5.a_2 authToken;
    public final J5.a_2 preferBluetooth;
    public final J5.a_2 preferBluetoothForCall;
    public final OkHttpClient http = new OkHttpClient.Builder().callTimeout(30L, TimeUnit.SECONDS).build();

    public final e6.a_2 engineMutex = new e6.a_2(false);
    public final U5.StateFlowImpl stateFlow = new U5.StateFlowImpl(ConnectionState.IDLE);
    /** Read-only phase: Java reads state.a, Kotlin reads state.value. */
    public final StateView<ConnectionState> state = new StateView<>(this.stateFlow);
    /** The same view of the connection state, under the name the voice loops read. */
    public final StateView<ConnectionState> connectionState = this.state;
    /** The same view again, under the name the speech launcher reads (connection.flow). */
    public final StateView<ConnectionState> connection = this.state;
    /** The same view, under the holder name the briefing and wake-word readers use (its flow field). */
    public final StateView<ConnectionState> connectionHolder = this.state;
    public final Y5.V_2 sessionStarted = new U5.StateFlowImpl(Boolean.FALSE);
    /** The same flag under the name the briefing's chapter wait reads. */
    @SuppressWarnings("unchecked") public final StateFlow<Boolean> connected = (StateFlow<Boolean>) this.sessionStarted;
    public final Y5.J_2 events = U5.SharedFlowImpl.create(0, 64, BufferOverflow.DROP_OLDEST, 0);
    /** Finished lines of the conversation, "user: ..." and "assistant: ...". */
    public final Y5.V_2 transcript = new U5.StateFlowImpl(new ArrayList());
    /**
     * The transcript as agent events of the call's thread (TranscriptDelta, TranscriptDone), for the
     * voice parts that follow what was said: the closing timers, the judge and the watch's line.
     */
    public final Y5.J_2 transcriptEvents = U5.SharedFlowImpl.create(0, 64, BufferOverflow.DROP_OLDEST, 0);
    /** The transcript's newest line (a watch shows it): replies grow by their deltas until done. */
    @SuppressWarnings("unchecked") public final kotlinx.coroutines.flow.MutableStateFlow<app.watch.Line> updates = new U5.StateFlowImpl(new app.watch.Line(3, null, null));
    public final Y5.V_2 lastError = new U5.StateFlowImpl(null);
    /** The microphone's level (0..1) while the conversation reads it; the voice screen's ripple follows it. */
    public final U5.StateFlowImpl level = new U5.StateFlowImpl(0.0f);
    public final IdleTimer idleTimer = new IdleTimer(this);

    /** The running call (a SnapshotStore), null between conversations. */
    public volatile Object engine;
    public volatile String conversationId;
    public volatile long focusToken;
    public volatile boolean paused;
    public volatile boolean muted;
    public volatile AudioFocusRequest focusRequest;
    public volatile Job collectJob;
    public volatile Job microphoneJob;
    public PeerConnectionFactory factory;
    /** The tools the realtime model's function calls run on (a WorkspaceGateway, the container's tool runner); set by the container. */
    public volatile kotlin.jvm.functions.Function0 tools;
    /** Where runMicrophoneLoop sends the microphone's frames. */
    public volatile kotlinx.coroutines.channels.SendChannel microphoneSink;

    public VoiceSession(Context context, a6.c_2 scope, String backendUrl, J5.a_2 authToken, J5.a_2 preferBluetooth, J5.a_2 preferBluetoothForCall) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(backendUrl, "backendUrl");
        this.context = context;
        this.scope = scope;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.backendUrl = backendUrl.endsWith("/") ? backendUrl : backendUrl.concat("/");
        this.authToken = authToken;
        this.preferBluetooth = preferBluetooth;
        this.preferBluetoothForCall = preferBluetoothForCall;
    }

    // ---- small non-suspending pieces ----

    public final ConnectionState currentState() {
        return (ConnectionState) this.stateFlow.getValue();
    }

    public final void setPhase(ConnectionPhase phase) {
        this.stateFlow.setValue(new ConnectionState(phase, this.conversationId));
    }

    /** Audio captured after the wake word, waiting for the next call's engine. */
    public volatile AudioChunkBuffer pendingBuffer;

    /** Hands captured audio to the running call's engine, or keeps it for the next one. */
    public final void attachBuffer(AudioChunkBuffer buffer) {
        SnapshotStore store = store();
        if (store != null) {
            store.buffer = buffer;
        } else {
            this.pendingBuffer = buffer;
        }
    }

    /** The briefing's chunk queue that takes the reply audio of a spoken chapter; null outside a briefing. */
    public volatile app.voice.AudioChunkBuffer briefingAudio;

    /** Lets go of the briefing's queue when the briefing ends or is released. */
    public final void releaseAudio(app.voice.AudioChunkBuffer queue) {
        if (this.briefingAudio == queue) {
            this.briefingAudio = null;
        }
    }

    public final SnapshotStore store() {
        Object engine = this.engine;
        return engine instanceof SnapshotStore ? (SnapshotStore) engine : null;
    }

    /** Mutes or unmutes the microphone track; a muted live conversation shows as PAUSED. */
    public final void setMuted(boolean muted) {
        this.muted = muted;
        SnapshotStore store = store();
        if (store != null) {
            store.setMicrophoneEnabled(!muted && !this.paused);
        }
        ConnectionState state = currentState();
        if (state.phase == ConnectionPhase.LISTENING || state.phase == ConnectionPhase.SPEAKING || state.phase == ConnectionPhase.PAUSED) {
            setPhase(muted || this.paused ? ConnectionPhase.PAUSED : ConnectionPhase.LISTENING);
        }
    }

    /** Focus lost (a call, another player): the microphone goes off until onFocusRegained. */
    public final void pauseForFocusLoss(String target, boolean transientLoss) {
        this.paused = true;
        SnapshotStore store = store();
        if (store != null) {
            store.setMicrophoneEnabled(false);
            store.sendEvent("{\"type\":\"response.cancel\"}");
        }
        setPhase(ConnectionPhase.PAUSED);
    }

    public final boolean requestAudioFocus() {
        long token = this.focusToken;
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            .setOnAudioFocusChangeListener(new AudioFocusListener(this, token))
            .build();
        this.focusRequest = request;
        try {
            return this.audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } catch (Throwable error) {
            a1.d_2.h(error);
            return false;
        }
    }

    /** Gives up audio focus and the communication route, swallowing failures. */
    public final void releaseAudioFocusQuietly() {
        AudioFocusRequest request = this.focusRequest;
        this.focusRequest = null;
        new AudioFocusReleaser(request, false, this, this.focusToken).invoke();
        try {
            this.audioManager.clearCommunicationDevice();
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
        } catch (Throwable error) {
            a1.d_2.h(error);
        }
    }

    /** For the voice tools' closer (miri_voice_end): true when a live conversation will end. */
    public final boolean requestEnd(boolean force) {
        if (!currentState().isOpen()) {
            return false;
        }
        V5.D_2.y(this.scope, null, null, (Function2) (s, c) -> stopConversation(false, (Continuation) c), 3);
        return true;
    }

    public final PlacesCallback channelHandler(String threadId) {
        return new PlacesCallback(19, this, threadId == null ? "" : threadId);
    }

    // ---- suspend functions ----

    /**
     * Starts a conversation for the chat thread threadId. instructions and voice configure the
     * realtime session; greeting, when set, is said first. restart replaces a running conversation.
     */
    public final Object startConversation(String threadId, String instructions, String voice, boolean muted, String greeting, boolean driving, boolean restart, Continuation continuation) {
        ConfigureContinuation frame;
        if (continuation instanceof ConfigureContinuation && (((ConfigureContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConfigureContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConfigureContinuation(this, asImpl(continuation));
        }
        Object result = frame.result;
        VoiceSession session;
        SnapshotStore store;
        try {
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.session = this;
                frame.threadId = threadId;
                frame.payload = new String[]{instructions, voice, greeting};
                frame.isOffer = muted;
                frame.isReady = driving;
                frame.isRestart = restart;
                if (currentState().isActive()) {
                    if (!restart) {
                        return Unit.INSTANCE;
                    }
                    frame.label = 1;
                    if (stopConversation(false, frame) == SUSPENDED) {
                        return SUSPENDED;
                    }
                }
                // fall through: no running conversation now
            case 1:
                if (frame.label == 1) {
                    ResultKt.throwOnFailure(result);
                }
                session = frame.session;
                frame.label = 2;
                result = session.engineMutex.lock(null, frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            case 2:
                ResultKt.throwOnFailure(result);
                session = frame.session;
                try {
                    if (session.currentState().isActive()) {
                        // Another start got there first.
                        frame.label = 0;
                        return Unit.INSTANCE;
                    }
                    session.focusToken++;
                    session.conversationId = frame.threadId;
                    session.paused = false;
                    session.muted = frame.isOffer;
                    session.sessionStarted.k(null, Boolean.FALSE);
                    session.transcript.k(null, new ArrayList());
                    session.updates.setValue(new app.watch.Line(3, null, null));
                    session.lastError.k(null, null);
                    session.setPhase(ConnectionPhase.STARTING);
                    session.requestAudioFocus();
                } finally {
                    session.engineMutex.unlock(null);
                }
                frame.retryCount = 0;
                frame.label = 3;
                result = session.createSpeechEngine(frame.isReady, frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            case 3:
                if (frame.label == 3) {
                    ResultKt.throwOnFailure(result);
                }
                session = frame.session;
                store = (SnapshotStore) result;
                if (!session.currentState().isActive()) {
                    // Stopped while the engine was being built.
                    store.close();
                    return Unit.INSTANCE;
                }
                frame.peerState = store;
                session.engine = store;
                store.handler = session.channelHandler(frame.threadId);
                store.setMicrophoneEnabled(!session.muted && !session.paused);
                final VoiceSession collector = session;
                session.collectJob = (Job) V5.D_2.y(session.scope, null, null, (Function2) (s, c) -> collector.collectEvents((Continuation) c), 3);
                frame.label = 4;
                result = session.createOffer(store, frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            case 4: {
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                SessionDescription offer = (SessionDescription) result;
                frame.localDescription = offer;
                store.peerConnection.setLocalDescription(new DescriptionObserver(null), offer);
                frame.label = 5;
                result = store.gatheringSignal.await(frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                SessionDescription local = store.peerConnection.getLocalDescription();
                String offerSdp = local != null ? local.description : ((SessionDescription) frame.localDescription).description;
                frame.savedOffer = offerSdp;
                final VoiceSession owner = session;
                final String thread = frame.threadId;
                frame.label = 6;
                result = BuildersKt.withContext((CoroutineContext) Dispatchers.getIO(), (Function2) (s, c) -> owner.postOffer(thread, offerSdp), frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                SdpAnswer answer = (SdpAnswer) result;
                frame.savedAnswer = answer;
                frame.label = 7;
                result = session.applyAnswer(store, answer, frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            }
            case 7:
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                frame.label = 8;
                result = store.connectedSignal.await(frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            case 8:
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                frame.label = 9;
                result = session.engineMutex.lock(null, frame);
                if (result == SUSPENDED) {
                    return SUSPENDED;
                }
            case 9: {
                ResultKt.throwOnFailure(result);
                session = frame.session;
                store = (SnapshotStore) frame.peerState;
                String[] texts = (String[]) frame.payload;
                try {
                    if (session.engine != store) {
                        // Stopped while connecting.
                        return Unit.INSTANCE;
                    }
                    store.sendEvent(session.sessionUpdate(texts[0], texts[1]));
                    if (texts[2] != null && texts[2].length() > 0) {
                        store.sendEvent(new JSONObject().put("type", "response.create").put("response", new JSONObject().put("instructions", texts[2])).toString());
                    }
                    session.setPhase(session.muted || session.paused ? ConnectionPhase.PAUSED : ConnectionPhase.LISTENING);
                    session.idleTimer.restart();
                } catch (org.json.JSONException error) {
                    throw new IllegalStateException(error);
                } finally {
                    session.engineMutex.unlock(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        } catch (Throwable error) {
            // A failed or cancelled start leaves nothing half open: the error is recorded and the
            // conversation torn down (reportError), then the failure goes to the caller.
            // A start overtaken by stopConversation (its call already closed) has nothing to undo.
            if (frame.label >= 2 && frame.session != null && (frame.peerState == null || frame.session.engine == frame.peerState)) {
                final VoiceSession owner = frame.session;
                final String text = error.getMessage() != null ? error.getMessage() : error.toString();
                V5.D_2.y(owner.scope, null, null, (Function2) (s, c) -> owner.reportError("start_failed", text, (Continuation) c), 3);
            }
            throw error;
        }
    }

    /** Ends the conversation: closes the call, releases focus and returns to IDLE. */
    public final Object stopConversation(boolean fromUser, Continuation continuation) {
        ListenContinuation frame;
        if (continuation instanceof ListenContinuation && (((ListenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ListenContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ListenContinuation(this, asFrame(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.cachedTarget = this;
                frame.savedFlag = fromUser;
                frame.savedFlow = this.engineMutex;
                frame.label = 1;
                if (this.engineMutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1: {
                ResultKt.throwOnFailure(result);
                VoiceSession session = frame.cachedTarget;
                e6.a_2 mutex = frame.savedFlow;
                try {
                    if (!session.currentState().isActive()) {
                        return Unit.INSTANCE;
                    }
                    session.setPhase(ConnectionPhase.STOPPING);
                    frame.savedState = session.engine;
                    session.shutdown();
                    session.stateFlow.setValue(ConnectionState.IDLE);
                    return Unit.INSTANCE;
                } finally {
                    mutex.unlock(null);
                }
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Closes the call and releases everything a conversation holds; under the mutex. */
    public final void shutdown() {
        SnapshotStore store = store();
        this.engine = null;
        Job collect = this.collectJob;
        this.collectJob = null;
        if (collect != null) {
            collect.cancel(null);
        }
        Job microphone = this.microphoneJob;
        this.microphoneJob = null;
        if (microphone != null) {
            microphone.cancel(null);
        }
        new ShutdownLambda(this, null).invokeSuspend(Unit.INSTANCE);
        if (store != null) {
            store.close();
        }
        releaseAudioFocusQuietly();
        this.focusToken++;
        this.paused = false;
        this.conversationId = null;
        this.sessionStarted.k(null, Boolean.FALSE);
    }

    /** Records a failure (code, message) and ends the conversation. */
    public final Object reportError(String code, String message, Continuation continuation) {
        NegotiationContinuation frame;
        if (continuation instanceof NegotiationContinuation && (((NegotiationContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (NegotiationContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new NegotiationContinuation(this, asImpl(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.session = this;
                frame.code = code;
                frame.message = message;
                frame.mutex = this.engineMutex;
                frame.label = 1;
                if (this.engineMutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1: {
                ResultKt.throwOnFailure(result);
                VoiceSession session = frame.session;
                Mutex mutex = frame.mutex;
                try {
                    String text = frame.message != null ? frame.message : frame.code;
                    System.err.println("MiriTiming voice error " + frame.code + ": " + text);
                    session.lastError.k(null, text);
                    if (session.currentState().isActive()) {
                        session.setPhase(ConnectionPhase.STOPPING);
                        session.shutdown();
                        session.stateFlow.setValue(ConnectionState.IDLE);
                    }
                } finally {
                    mutex.unlock(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Kotlin-facing entry (CollectLambda): handles one data-channel event. */
    public final Object handleEvent(Object event, Continuation continuation) {
        return handleEvent(this, event, continuation);
    }

    /**
     * One data-channel event (a RealtimeChannelEvent): phase, transcript and the end of the
     * conversation by phrase or by the miri_voice_end function call.
     */
    public static Object handleEvent(VoiceSession owner, Object event, Continuation continuation) {
        BootstrapContinuation frame;
        if (continuation instanceof BootstrapContinuation && (((BootstrapContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BootstrapContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BootstrapContinuation(owner, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                frame.session = owner;
                frame.mutex = owner.engineMutex;
                if (!(event instanceof RealtimeChannelEvent)) {
                    return Unit.INSTANCE;
                }
                String json = ((RealtimeChannelEvent) event).json;
                JSONObject message;
                try {
                    message = new JSONObject(json);
                } catch (Throwable error) {
                    return Unit.INSTANCE;
                }
                String end = owner.applyEvent(message);
                if (end == null) {
                    return Unit.INSTANCE;
                }
                System.err.println("MiriTiming voice end by " + end);
                frame.label = 1;
                if (owner.stopConversation(false, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Applies one event; returns why the conversation must end ("phrase", "miri_voice_end") or null. */
    public final synchronized String applyEvent(JSONObject message) {
        if (store() == null) {
            return null;
        }
        String type = message.optString("type");
        this.idleTimer.touch();
        switch (type) {
            case "session.created":
            case "session.started":
                this.sessionStarted.k(null, Boolean.TRUE);
                return null;
            case "input_audio_buffer.speech_started":
            case "output_audio_buffer.stopped":
            case "output_audio_buffer.cleared":
            case "response.done":
                if (currentState().phase == ConnectionPhase.SPEAKING) {
                    setPhase(ConnectionPhase.LISTENING);
                }
                return null;
            case "output_audio_buffer.started":
            case "response.audio.delta":
            case "response.output_audio.delta":
                if (currentState().phase == ConnectionPhase.LISTENING) {
                    setPhase(ConnectionPhase.SPEAKING);
                }
                return null;
            case "conversation.item.input_audio_transcription.completed": {
                String text = message.optString("transcript").trim();
                if (text.length() == 0) {
                    return null;
                }
                addTranscript("user: " + text);
                this.transcriptEvents.q(new TranscriptDone(threadKey(), "user", text));
                this.updates.setValue(new app.watch.Line("user", text, true));
                return isEndPhrase(text) ? "phrase" : null;
            }
            case "response.audio_transcript.done":
            case "response.output_audio_transcript.done": {
                String text = message.optString("transcript").trim();
                if (text.length() > 0) {
                    addTranscript("assistant: " + text);
                    this.transcriptEvents.q(new TranscriptDone(threadKey(), "assistant", text));
                    this.updates.setValue(new app.watch.Line("assistant", text, true));
                }
                return null;
            }
            case "response.audio_transcript.delta":
            case "response.output_audio_transcript.delta":
            {
                String delta = message.optString("delta");
                this.transcriptEvents.q(new TranscriptDelta(threadKey(), "assistant", delta));
                app.watch.Line line = this.updates.getValue();
                this.updates.setValue("assistant".equals(line.role) && !line.done
                        ? new app.watch.Line("assistant", line.text + delta, false)
                        : new app.watch.Line("assistant", delta, false));
                return null;
            }
            case "response.function_call_arguments.done":
                if ("miri_voice_end".equals(message.optString("name"))) {
                    SnapshotStore store = store();
                    try {
                        store.sendEvent(new JSONObject().put("type", "conversation.item.create").put("item", new JSONObject().put("type", "function_call_output").put("call_id", message.optString("call_id")).put("output", "{\"ok\":true}")).toString());
                    } catch (org.json.JSONException ignored) {
                    }
                    return "miri_voice_end";
                }
                // Any other function call runs on the phone's tools; its output goes back on the data channel.
                VoiceToolCalls.answer(this, store(), message.optString("call_id"), message.optString("name"), message.optString("arguments"));
                return null;
            case "error": {
                JSONObject error = message.optJSONObject("error");
                this.lastError.k(null, error != null ? error.optString("message", "error") : "error");
                return null;
            }
            default:
                return null;
        }
    }

    public static boolean isEndPhrase(String text) {
        String normalized = VoiceCommandPhrases.normalizePhrase(text);
        for (Object phrase : VoiceCommandPhrases.END_CALL_PHRASES) {
            String p = (String) phrase;
            if (normalized.equals(p) || normalized.endsWith(" " + p) || normalized.startsWith(p + " ")) {
                return true;
            }
        }
        return false;
    }

    /** The call's chat thread, "" for a call started without one. */
    public final String threadKey() {
        String thread = this.conversationId;
        return thread != null ? thread : "";
    }

    public final void addTranscript(String line) {
        ArrayList lines = new ArrayList((List) this.transcript.getValue());
        lines.add(line);
        this.transcript.k(null, lines);
    }

    /** Collects events (tryEmitted by the data channel's PlacesCallback) into handleEvent. */
    public final Object collectEvents(Continuation continuation) {
        final VoiceSession owner = this;
        return this.events.collect((FlowCollector) (value, c) -> handleEvent(owner, value, c), continuation);
    }

    /** Builds the call's WebRTC pieces; the factory is set up once, off the main thread. */
    public final Object createSpeechEngine(boolean driving, Continuation continuation) {
        ConnectContinuation frame;
        if (continuation instanceof ConnectContinuation && (((ConnectContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ConnectContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ConnectContinuation(this, asImpl(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (this.factory == null) {
                    final Context ctx = this.context;
                    frame.label = 1;
                    result = BuildersKt.withContext((CoroutineContext) Dispatchers.getIO(), (Function2) (s, c) -> {
                        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(ctx).createInitializationOptions());
                        return PeerConnectionFactory.builder().createPeerConnectionFactory();
                    }, frame);
                    if (result == SUSPENDED) {
                        return SUSPENDED;
                    }
                } else {
                    result = this.factory;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                VoiceSession session = frame.owner;
                session.factory = (PeerConnectionFactory) result;
                session.selectRoute();
                SnapshotStore created = new SnapshotStore(session.factory);
                // Audio captured after the wake word goes to the new call's engine.
                created.buffer = session.pendingBuffer;
                session.pendingBuffer = null;
                return created;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Communication mode, and a Bluetooth headset or car when the settings prefer one. */
    public final boolean selectRoute() {
        try {
            this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            boolean wantBluetooth = Boolean.TRUE.equals(this.preferBluetooth.invoke()) || Boolean.TRUE.equals(this.preferBluetoothForCall.invoke());
            AudioDeviceInfo chosen = null;
            for (AudioDeviceInfo device : this.audioManager.getAvailableCommunicationDevices()) {
                int type = device.getType();
                if (wantBluetooth && (type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || type == AudioDeviceInfo.TYPE_BLE_HEADSET)) {
                    chosen = device;
                    break;
                }
            }
            return chosen != null && this.audioManager.setCommunicationDevice(chosen);
        } catch (Throwable error) {
            a1.d_2.h(error);
            return false;
        }
    }

    /** Waits briefly for the route chosen by selectRoute to settle; true when one was set. */
    public final Object awaitRouteSelection(Object reason, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, asFrame(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!selectRoute()) {
                    return Boolean.FALSE;
                }
                frame.label = 1;
                if (DelayKt.delay(300L, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(this.audioManager.getCommunicationDevice() != null);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Focus is back: the microphone returns unless the user muted it. */
    public final Object onFocusRegained(Continuation continuation) {
        SetupContinuation frame;
        if (continuation instanceof SetupContinuation && (((SetupContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SetupContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SetupContinuation(this, asImpl(continuation));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.session = this;
                frame.mutex = this.engineMutex;
                frame.label = 1;
                if (this.engineMutex.lock(null, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            case 1: {
                ResultKt.throwOnFailure(result);
                VoiceSession session = frame.session;
                try {
                    if (session.paused && session.currentState().isOpen()) {
                        session.paused = false;
                        session.setMuted(session.muted);
                    }
                } finally {
                    frame.mutex.unlock(null);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * Reads the microphone while a conversation runs (when WebRTC does not own it) and sends each
     * unmuted frame to chunks, a channel of byte arrays; ends when the conversation does.
     */
    public static Object runMicrophoneLoop(VoiceSession owner, AudioRecord record, kotlinx.coroutines.channels.SendChannel chunks, Continuation continuation) {
        RecordingContinuation frame;
        if (continuation instanceof RecordingContinuation && (((RecordingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RecordingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RecordingContinuation(owner, asFrame(continuation));
            frame.controller = owner;
            frame.audioRecord = record;
            frame.bytes = new byte[3200];
            owner.microphoneSink = chunks;
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.audioRecord.startRecording();
                break;
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable error) {
                    try {
                        frame.audioRecord.stop();
                    } catch (Throwable ignored) {
                    }
                    throw error;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        VoiceSession session = frame.controller;
        try {
            while (session.currentState().isOpen()) {
                int read = frame.audioRecord.read(frame.bytes, 0, frame.bytes.length);
                if (read < 0) {
                    break;
                }
                if (read == 0 || session.muted || session.paused) {
                    continue;
                }
                session.level.setValue(app.voice.TimingLogger.audioLevel(read, frame.bytes));
                byte[] chunk = java.util.Arrays.copyOf(frame.bytes, read);
                frame.label = 1;
                if (session.microphoneSink.send(chunk, frame) == SUSPENDED) {
                    return SUSPENDED;
                }
            }
        } finally {
            if (frame.label != 1 || !session.currentState().isOpen()) {
                try {
                    frame.audioRecord.stop();
                } catch (Throwable ignored) {
                }
            }
        }
        return Unit.INSTANCE;
    }

    // ---- WebRTC offer and answer ----

    public final Object createOffer(SnapshotStore store, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        store.peerConnection.createOffer(new OfferObserver(waiter), new org.webrtc.MediaConstraints());
        return waiter.getResult();
    }

    public final Object applyAnswer(SnapshotStore store, SdpAnswer answer, Continuation continuation) {
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        store.peerConnection.setRemoteDescription(new DescriptionObserver(waiter), new SessionDescription(SessionDescription.Type.ANSWER, answer.sdp));
        return waiter.getResult();
    }

    /** POSTs the offer SDP to backendUrl + "realtime/calls"; the body of the reply is the answer SDP. */
    public final SdpAnswer postOffer(String threadId, String offerSdp) {
        String url = this.backendUrl + "realtime/calls" + (threadId != null ? "?thread_id=" + java.net.URLEncoder.encode(threadId, java.nio.charset.StandardCharsets.UTF_8) : "");
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(offerSdp, MediaType.get("application/sdp")));
        Object token = this.authToken != null ? this.authToken.invoke() : null;
        if (token instanceof String && ((String) token).length() > 0) {
            builder.header("Authorization", "Bearer " + token);
        }
        try (Response response = this.http.newCall(builder.build()).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IllegalStateException("realtime/calls failed: HTTP " + response.code() + " " + body);
            }
            return new SdpAnswer(threadId == null ? "" : threadId, body);
        } catch (IOException error) {
            throw new IllegalStateException("realtime/calls failed: " + error.getMessage(), error);
        }
    }

    public final String sessionUpdate(String instructions, String voice) throws org.json.JSONException {
        JSONObject session = new JSONObject().put("type", "realtime");
        if (instructions != null) {
            session.put("instructions", instructions);
        }
        if (voice != null) {
            session.put("audio", new JSONObject().put("output", new JSONObject().put("voice", voice)));
        }
        return new JSONObject().put("type", "session.update").put("session", session).toString();
    }

    private static ContinuationImpl asImpl(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new Frame(continuation);
    }

    private static B5.c_2 asFrame(Continuation continuation) {
        return continuation instanceof B5.c_2 ? (B5.c_2) continuation : new Frame(continuation);
    }

    /** A pass-through frame, so the given continuation classes can sit on any caller. */
    public static final class Frame extends B5.c_2 {
        public Frame(Continuation completion) {
            super(completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return result;
        }
    }

    /** Resumes a waiter when a description is set (Unit) or fails. */
    public static final class DescriptionObserver implements SdpObserver {
        public final CancellableContinuationImpl waiter;

        public DescriptionObserver(CancellableContinuationImpl waiter) {
            this.waiter = waiter;
        }

        @Override public void onCreateSuccess(SessionDescription description) {}

        @Override public void onCreateFailure(String error) {}

        @Override public void onSetSuccess() {
            if (this.waiter != null && this.waiter.isActive()) {
                this.waiter.resumeWith(Unit.INSTANCE);
            }
        }

        @Override public void onSetFailure(String error) {
            if (this.waiter != null && this.waiter.isActive()) {
                this.waiter.resumeWith(ResultKt.createFailure(new IllegalStateException("WebRTC could not set the answer: " + error)));
            } else {
                System.err.println("MiriTiming voice set description failed: " + error);
            }
        }
    }

    /** Ends a conversation after IDLE_TIMEOUT_MS without events; cancel stops it. */
    public static final class IdleTimer {
        public final VoiceSession owner;
        public volatile Job job;
        public volatile long lastActivity;

        public IdleTimer(VoiceSession owner) {
            this.owner = owner;
        }

        public final void touch() {
            this.lastActivity = System.currentTimeMillis();
        }

        public final void restart() {
            cancel();
            touch();
            final VoiceSession session = this.owner;
            this.job = (Job) V5.D_2.y(session.scope, null, null, (Function2) (s, c) -> new IdleWait(session, (Continuation) c).invokeSuspend(Unit.INSTANCE), 3);
        }

        public final void cancel() {
            Job current = this.job;
            this.job = null;
            if (current != null) {
                current.cancel(null);
            }
        }
    }

    /** The idle timer's coroutine: waits until IDLE_TIMEOUT_MS passed since the last event, then stops. */
    public static final class IdleWait extends B5.c_2 {
        public final VoiceSession owner;
        public int label;

        public IdleWait(VoiceSession owner, Continuation completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            while (this.label != 2) {
                long remaining = this.owner.idleTimer.lastActivity + IDLE_TIMEOUT_MS - System.currentTimeMillis();
                if (remaining > 0) {
                    this.label = 1;
                    if (DelayKt.delay(remaining, this) == SUSPENDED) {
                        return SUSPENDED;
                    }
                    continue;
                }
                this.label = 2;
                System.err.println("MiriTiming voice end by idle");
                return this.owner.stopConversation(false, this);
            }
            return result;
        }
    }

    /** A StateFlow view with the underlying flow in field a (what asStateFlow makes). */
    public static final class StateView<T> implements StateFlow<T> {
        public final StateFlow a;
        /** The same flow, under the holder's field name some readers use. */
        public final StateFlow flow;

        public StateView(StateFlow flow) {
            this.a = flow;
            this.flow = flow;
        }

        @Override public T getValue() { return (T) this.a.getValue(); }

        @Override public List<T> getReplayCache() { return this.a.getReplayCache(); }

        @Override @SuppressWarnings({"rawtypes", "unchecked"}) public Object collect(FlowCollector collector, Continuation continuation) {
            return this.a.collect(collector, continuation);
        }
    }
}
