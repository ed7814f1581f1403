/*
 * The program's dependency container as the start path names it: AgentApplication builds it once in
 * onCreate and hands it out through getContainer. It is the same container as app.agent.AgentRuntime,
 * which builds every component in its constructor; this class extends it, so a value typed by this
 * name passes wherever the other is expected, and adds the names that the Java and Kotlin callers of
 * this package read. Each added field is the super's own component seen under the caller's name,
 * except the lazies and the views that the callers expect as renamed flow and scope types.
 */
package app.tasks;

import android.app.Activity;
import android.os.SystemClock;

import agent.phone.task.WhatsAppController;

import app.agent3.Browsing;
import app.ui.ShowcaseRequest;
import app.voice.MiriActionRunner;
import app.voice.RoutineScheduler;

import dev.dalmedor.app.AgentApplication;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.DelayKt;

public class AgentRuntime extends app.agent.AgentRuntime {
    public final AgentApplication application;
    /**
     * The super's scope (SupervisorJob, main dispatcher) seen as the renamed ContextScope, over the
     * same context, so jobs launched through either name share one parent.
     */
    public final a6.c_2 scope;
    public final app.agent.AuthService authTokens;
    public final app.agent.AgentBackend backend;
    /** Assigned once the super's constructor has made the coordinator; never null afterwards. */
    public app.core.RunCoordinator runCoordinator;
    /** The realtime voice call (the same object as getVoiceCall), under the name the voice callers read. */
    public final app.audio.VoiceSession voiceController;
    public final app.core.FileRecordStore webTraceStore;
    public final app.agent2.WorkflowRunner workflowRunner;
    public final app.core.ToolRegistry toolRegistry;
    /** Both are the super's command channel; an emit asks the screen to stop or refresh. */
    public final Y5.J_2 eventChannel;
    public final Y5.J_2 workflowEvents;
    /** The super's reply lane queue; the action handler queues pending requests on it. */
    public final app.chat.MessageQueue pendingQueue;
    /** The super's approval channel as the renamed flow; the action handler emits page names on it. */
    public final Y5.J_2 interruptEvents;
    public final app.voice.RuntimeStatus runDispatcher;
    /** The chat lanes; each lane is a browsing session (state tracker and its browser tool). */
    public final List isAgentActive;
    /** True while the app's screen is open. */
    public final kotlinx.coroutines.flow.MutableStateFlow wakeWordEnabled;
    /** The latest showcase request; a new value asks the screen to show the showcase card. */
    public final Y5.V_2 activeRoutine;
    public final Set activeJobs;
    public final MiriActionRunner interactionController;
    public final Lazy lazyOverlay;
    public final Lazy lazyWakeWord;
    /** The app.miri.VoiceSession that holds a voice call open or winds it down (finalSentenceOverlay). */
    public final Lazy finalSentenceOverlayLazy;
    /** The super's context store and chat session, read as fields by the tool factories. */
    public final app.core.ContextStore contextProvider;
    public final app.session.ChatSession conversation;
    /** The super's overlay, under the name the Java callers read it by. */
    public final app.overlay.OverlayController overlayController;
    /** True while the app's screen is open: the same flow as wakeWordEnabled. */
    public final kotlinx.coroutines.flow.MutableStateFlow isMiriScreenOpen;
    /** The same flow again, under the name the main screen sets on start and stop. */
    public final kotlinx.coroutines.flow.MutableStateFlow appVisible;
    /** The WhatsApp bridge, built on first use over this container and the application. */
    private final Lazy whatsAppController;
    /** True while the main screen streams replies from the container's scope. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> streaming =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The weekly local-action quota ("local_action_quota" preferences), built on first use. */
    private final Lazy localQuotaStore;
    /** The realtime voice call over the backend, built on first use. */
    private final Lazy voiceCallLazy;
    /** Speaks or posts the answers of runs that end in the background, and holds the voice standby for a task. */
    public final app.miri.VoiceTaskCoordinator voiceTasks;
    /** Dictation through the platform speech recognizer, built on first use. */
    private final Lazy speechLazy;
    /** The browser host's effort, as the container's own host takes it: "high" on the remote engine, else null. */
    public final Function0 onSessionEnd = new ProviderSwitch(this, 19);
    /** The browser host's parts as the Java host factory (ProviderSwitch 5) reads them, the same as the
     *  container's own host gets (AgentRuntimeWeb.buildAgentHost): no dependency container and no clock
     *  override, the own browser's state, and the chat as the place the browser agent's questions go. */
    public final Object learningPolicy = null;
    public final app.agent3.CheckCoroutine stateTracker = getBrowser();
    public final kotlin.jvm.functions.Function0 onSettingsChanged = null;
    public final kotlin.jvm.functions.Function2 sessionContext = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object text, Object continuation) {
            try {
                getChatSession().sendPrompt((String) text);
                return Boolean.TRUE;
            } catch (RuntimeException e) {
                return Boolean.FALSE;
            }
        }
    };

    public AgentRuntime(AgentApplication application) {
        super(application);
        this.application = application;
        this.scope = U5.Bridge.scope(super.scope);
        this.authTokens = getAuthService();
        this.backend = super.backend;
        this.runCoordinator = getRunCoordinator();
        this.webTraceStore = getWebTraces();
        this.workflowRunner = getWorkflowRunner();
        // The tool sources the super keeps as properties; uploads and lookups go through them.
        this.toolRegistry = new app.core.ToolRegistry(
                java.util.Arrays.asList(getToolRouter(), getKnowledgeBase(), getRouteIndex(), getPromptStore(),
                        getScheduler(), getWorkflowRunner()),
                null);
        U5.SharedFlowImpl commands = new U5.SharedFlowImpl(super.commandChannel);
        this.eventChannel = commands;
        this.workflowEvents = commands;
        this.pendingQueue = getReplyQueue();
        this.interruptEvents = new U5.SharedFlowImpl(getApprovalChannel());
        this.runDispatcher = super.runtimeStatus;
        this.isAgentActive = super.workers;
        this.wakeWordEnabled = getSpeakingFlag();
        this.activeRoutine = Y5.K_2.b(null);
        this.activeJobs = getActiveSessions();
        this.contextProvider = getContextStore();
        this.conversation = getChatSession();
        this.overlayController = getOverlay();
        this.isMiriScreenOpen = this.wakeWordEnabled;
        this.appVisible = this.wakeWordEnabled;
        // Unattended while the device is locked, the wake word is off and no run is active (kind 2).
        this.interactionController = new MiriActionRunner(application, getContextStore(),
                new ModelFileCollector(this), new UploadBatchJob(this), new LazyValueProvider(this, 2),
                new ProviderSwitch(this, 0), new ContactSource(application), new TitleNotificationJob(this),
                new ActionHandler(this, 0));
        final AgentRuntime self = this;
        // The voice-end watcher (app.miri.AndroidAutoWatcher): the container's own lazy, so one
        // watch job runs at a time whichever name asks for it.
        this.lazyOverlay = this.watcher;
        // Kind 7 builds the voice hand-over over this runtime and its scope.
        this.lazyWakeWord = LazyKt.lazy(new LazyValueProvider(this, 7));
        // Kind 9 builds the voice hold / wind-down marks (app.miri.VoiceSession) over this runtime.
        this.finalSentenceOverlayLazy = LazyKt.lazy(new LazyValueProvider(this, 9));
        this.whatsAppController = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new WhatsAppController(self, self.application);
            }
        });
        // The backend's state follows the signed-in user.
        super.backend.attachUser(getAuthService().getUserState(), super.scope);
        this.localQuotaStore = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new app.miri.agent.LocalQuotaStore(self.application);
            }
        });
        this.voiceCallLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                String base = self.backend.baseUrl();
                // Car audio (the drive settings) asks for the Bluetooth route; a call alone does not.
                final android.content.SharedPreferences drive =
                        self.application.getApplicationContext().getSharedPreferences("miri_drive", 0);
                J5.a_2 token = () -> self.getAuthService().idToken();
                J5.a_2 carAudio = () -> drive.getBoolean("car_audio", true);
                J5.a_2 callAudio = () -> Boolean.FALSE;
                app.audio.VoiceSession call = new app.audio.VoiceSession(self.application, self.scope, base != null ? base : "",
                        token, carAudio, callAudio);
                // The realtime model's function calls run on the chats' tool runner.
                call.tools = () -> self.getRunCoordinator().getRegistry();
                return call;
            }
        });
        this.voiceController = getVoiceCall();
        this.speechLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new app.audio.SpeechRecognizerController(self.application);
            }
        });
        // The live call shows in the voice-session binding, and each call runs its closing ticks.
        new app.miri.VoiceCallFollower(this).start();
        this.voiceTasks = new app.miri.VoiceTaskCoordinator(this, super.scope, application);
        app.miri.VoiceTaskStartKt.startWatching(this.voiceTasks);
    }

    public final WhatsAppController whatsApp() {
        return (WhatsAppController) this.whatsAppController.getValue();
    }

    public final WhatsAppController getWhatsApp() {
        return whatsApp();
    }

    /** The same bridge, under the names the workers, the undo receiver and the dispatch read it by. */
    public final WhatsAppController getWhatsappSession() {
        return whatsApp();
    }

    public final WhatsAppController getSettingsStore() {
        return whatsApp();
    }

    /** The local-action quota store the screen reads its weekly limit from. */
    public final app.miri.agent.LocalQuotaStore getLocalQuota() {
        return (app.miri.agent.LocalQuotaStore) this.localQuotaStore.getValue();
    }

    /** The realtime voice call controller. */
    public final app.audio.VoiceSession getVoiceCall() {
        return (app.audio.VoiceSession) this.voiceCallLazy.getValue();
    }

    /** The voice assistant whose conversation pauses the wake word: the realtime voice call. */
    public final app.audio.VoiceSession getAssistant() {
        return getVoiceCall();
    }

    /** The dictation controller (platform speech recognizer). */
    public final app.audio.SpeechRecognizerController getSpeech() {
        return (app.audio.SpeechRecognizerController) this.speechLazy.getValue();
    }

    /** The queue of user turns waiting for the agent: the first lane's request queue. */
    public final app.chat.MessageQueue getQueue() {
        return this.requestQueue;
    }

    /** The phone-channel (WhatsApp) bridge, whose permissions and registration the screen checks. */
    public final WhatsAppController health() {
        return whatsApp();
    }

    /** True until the user has been through the welcome screens once ("ui" preferences). */
    public final boolean showWelcome() {
        return !this.application.getApplicationContext().getSharedPreferences("ui", 0).getBoolean("welcome_done", false);
    }

    /** Records that the welcome screens were seen, so they are not shown again. */
    public final void welcomeDone() {
        this.application.getApplicationContext().getSharedPreferences("ui", 0).edit().putBoolean("welcome_done", true).apply();
    }

    /** The routine scheduler, under the property name the routine alarm receiver and worker read. */
    public final RoutineScheduler getRoutines() {
        return (RoutineScheduler) routines();
    }

    /** The registered miri_choice tool, under the name the card's handlers read it by. */
    public final app.miri.ChoiceTool getSessionState() {
        return choiceTool();
    }

    public final RoutineScheduler getRoutineScheduler() {
        return (RoutineScheduler) routines();
    }

    public final app.settings.Settings preferences() {
        return settings();
    }

    public final app.settings.Settings getPreferences() {
        return settings();
    }

    public final app.session.ChatSession getConversation() {
        return getChatSession();
    }

    /** The chat store, whose chat folders hold each conversation's own file. */
    public final app.sync2.ChatStore getFileStore() {
        return getChatStore();
    }

    public final app.storage.SessionStorage getConversationFiles() {
        return getStorage();
    }

    public final app.storage.SessionStorage getMessageStore() {
        return getStorage();
    }

    public final app.core.ContextStore getContextProvider() {
        return getContextStore();
    }

    public final WeakReference<Activity> getCurrentActivity() {
        return getForegroundActivity();
    }

    /** The main screen registers itself here on resume and clears itself on pause. */
    public final void setCurrentActivity(WeakReference<Activity> activity) {
        setForegroundActivity(activity);
    }

    /** Asks the screen for the showcase card; each request carries its own time stamp. */
    public final void offerShowcase() {
        this.activeRoutine.setValue(new ShowcaseRequest(SystemClock.elapsedRealtimeNanos()));
    }

    /** Index of the first route that asks the user, else of the first running one, else 0. */
    public static int indexOfPendingRequest(List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((Browsing) list.get(i)).asked != null) {
                return i;
            }
        }
        for (int i = 0; i < size; i++) {
            if (((Browsing) list.get(i)).running) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Waits, 50 ms at a time and at most 40 times, until an activity of the app is in the
     * foreground. Answers true when one is, false when the wait ran out.
     */
    public static Object awaitActivityReady(AgentRuntime agentRuntime, Continuation continuation) {
        ResultContinuation resultContinuation;
        if (continuation instanceof ResultContinuation) {
            resultContinuation = (ResultContinuation) continuation;
            if ((resultContinuation.state & Integer.MIN_VALUE) != 0) {
                resultContinuation.state -= Integer.MIN_VALUE;
            } else {
                resultContinuation = new ResultContinuation(agentRuntime, (B5.c_2) continuation);
            }
        } else {
            resultContinuation = new ResultContinuation(agentRuntime, (B5.c_2) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int tries = resultContinuation.state;
        if (tries == 0) {
            resultContinuation.runtime = agentRuntime;
        } else {
            kotlin.ResultKt.throwOnFailure(resultContinuation.result);
        }
        AgentRuntime runtime = resultContinuation.runtime;
        while (true) {
            WeakReference<Activity> ref = runtime.getForegroundActivity();
            if (ref != null && ref.get() != null) {
                return Boolean.TRUE;
            }
            if (tries >= 40) {
                return Boolean.FALSE;
            }
            tries++;
            resultContinuation.state = tries;
            if (DelayKt.delay(50L, resultContinuation) == suspended) {
                return suspended;
            }
        }
    }
}
