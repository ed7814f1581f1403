/*
 * Builds and wires the agent runtime in one constructor: storage, sign-in, the backend link, the
 * chat session, every tool source, voice, the wake word and the background monitors. The init
 * block checks the managed server settings and turns them into a RemoteServerConfig. That config
 * goes to AgentBackend through a StateHolder. The tool sources are gathered into one ToolRegistry
 * behind a gate, and the registry goes into the RunCoordinator, whose turns run through
 * ChatTurnTask. Background coroutines run on one SupervisorJob scope, and many members are lazy
 * and built on first use. Assignment order matters, because each lazy provider that init forces
 * needs every field it reads to be set already.
 */
package app.agent

import android.app.Activity
import app.actions.ActionSelector
import app.actions.ToolRouter
import app.assist.AssistantRoleChecker
import app.bindings.FlowBinding
import app.chat.AppControlTools
import app.chat.ChatPipeline
import app.chat.ChatTools
import app.chat.LearningRuntime
import app.chat.LearningToolAdapter
import app.chat.MessageQueue
import app.chat.PromptItem
import app.chat.PromptStatus
import app.chat.Scheduler
import app.chat.TimerTools
import app.chat.TurnTimer
import app.config.AppPaths
import app.core.ContextStore
import app.core.FileRecordStore
import app.core.KnowledgeBase
import app.core.KnowledgeStore
import app.core.PromptStore
import app.core.RouteIndex
import app.core.RunCoordinator
import app.core.RunObserver
import app.core.ToolRegistry
import app.core.ToolSelection
import app.core.ToolSource
import app.agent2.WorkflowRunner
import app.features.AlarmHub
import app.features.AlarmHubHook
import app.features.AlarmHubObserver
import app.features.AlarmHubWorker
import app.features.AreaResolver
import app.features.CameraBridge
import app.features.CameraBridgeWorker
import app.features.DeviceMonitor
import app.features.DeviceMonitorWorker
import app.features.FileTools
import app.features.Interaction
import app.features.InteractionTools
import app.features.LearningToolSet
import app.features.MemoryTools
import app.features.NotificationHub
import app.features.NotificationHubListener
import app.features.NotificationHubMonitor
import app.features.NotificationHubObserver
import app.features.NotificationHubWorker
import app.features.NotificationTools
import app.features.RemoteFeature
import app.features.RoutineAction
import app.features.RoutineInteractionTask
import app.features.RoutineTools
import app.features.RoutineTrigger
import app.features.Routines
import app.features.RunNotifier
import app.features.RunNotifierHook
import app.features.RunNotifierListener
import app.features.RunNotifierObserver
import app.features.RunNotifierWorker
import app.features.SensorMonitor
import app.features.SensorMonitorListener
import app.features.SensorMonitorObserver
import app.features.SensorMonitorWorker
import app.features.StatusTools
import app.features.UsageTools
import app.features.WakeWordEvents
import app.features.WakeWordPipeline
import app.features.WakeWordPipelineWorker
import app.features.WebLearningTool
import app.learning.WebLearning
import app.overlay.OverlayController
import app.platform.Notifier
import app.remote.RemoteSession
import app.session.ChatMode
import app.session.ChatSession
import app.settings.Settings
import app.state.Holder
import app.storage.SessionMigration
import app.storage.SessionStorage
import app.system.SystemAction
import app.tasks.RouterTask
import app.util.Binding
import app.voice.RuntimeStatus
import app.voice.VoiceEngine
import app.voice.VoicePlayback
import app.wake.WakeState
import app.workflow.WorkflowDefinitions
import app.miri.observeState

import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.miri.MiriWakeWordService

import java.io.File
import java.lang.ref.WeakReference
import java.net.URI
import java.security.KeyStore
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Open so that a subclass (the app.tasks.AgentRuntime that several members cast this instance to)
 * can extend it; it keeps the application it was created with for preferences, strings and storage
 * paths.
 */
open class AgentRuntime(@JvmField val application: AgentApplication) {
    /**
     * Held weakly so the runtime never keeps a finished activity alive; volatile because it is
     * written and read on different threads, and dismissForegroundActivity and activityRef read it
     * here.
     */
    @Volatile
    var foregroundActivity: WeakReference<Activity>? = null

    @JvmField val scope: CoroutineScope
    val storage: SessionStorage
    val paths: AppPaths
    val authService: AuthService
    val notifier: Notifier
    @JvmField val backend: AgentBackend
    val contextStore: ContextStore
    /** The live voice conversation's close action, read by the voice tools (miri_voice_end). */
    val voiceCloser = app.miri.VoiceSessionCloser()
    val chatSession: ChatSession
    val overlay: OverlayController
    val toolRouter: ToolRouter
    val knowledgeBase: KnowledgeBase
    val webTraces: FileRecordStore
    val webLearning: WebLearning
    @JvmField val requestQueue: MessageQueue
    val pipeline: ChatPipeline
    val stateListener: AgentRuntimeAction
    val timer: TurnTimer
    val idleHandler: AgentRuntimeFunction
    val replyQueue: MessageQueue
    /**
     * Five lanes, built in init in fixed order: the primary lane over requestQueue and pipeline,
     * three extra lanes each with its own queue and pipeline, and the reply lane over replyQueue
     * last.
     */
    @JvmField val workers: List<ChatLane>
    /**
     * One update flow per lane queue, collected as a set, so the same flow object listed twice
     * would count once.
     */
    val laneUpdates: FlowSet
    val lazyPlugins: Lazy<Any?>
    val sink: ChatPipeline
    val scheduler: Scheduler
    val eventBridge: EventBridgeTask
    val errorHandler: AgentRuntimeAction
    val appRoutes: FileRecordStore
    val routeIndex: RouteIndex
    val promptStore: PromptStore
    val workflowRunner: WorkflowRunner
    @JvmField val commandChannel: MutableSharedFlow<Any?>
    val interaction: Interaction
    val routinesProvider: Lazy<Any?>
    val schedulesProvider: Lazy<Any?>
    val wakeProvider: Lazy<Any?>
    val settingsProvider: Lazy<Any?>
    val voiceProvider: Lazy<Any?>
    val statusProvider: Lazy<Any?>
    val usageProvider: Lazy<Any?>
    @JvmField val speechChannel: MutableStateFlow<Any?>
    val sessionProvider: MutableSharedFlow<Any?>
    val interactionProvider: Lazy<Any?>
    val remoteProvider: Lazy<Any?>
    val approvalChannel: MutableSharedFlow<Any?>
    val notificationHubRoutine: Lazy<Any?>
    val fileProvider: Lazy<Any?>
    val memoryProvider: Lazy<Any?>
    /**
     * Wrapped with Collections.synchronizedSet so several threads can add and remove session ids;
     * iterating it still needs a lock on the set.
     */
    val activeSessions: MutableSet<String>
    val learningRuntime: LearningRuntime
    val wakeState: WakeState
    /** The miri_routine tool, which the WhatsApp bridge runs relayed routine actions through. */
    lateinit var routineTools: RoutineTools
    @JvmField val voiceSession: Binding
    @JvmField val listeningFlag: VoiceEngine
    val speakingFlag: MutableStateFlow<Boolean>
    val interruptChannel: MutableStateFlow<Boolean>
    val toolGateway: MutableSharedFlow<Any?>
    val remoteSession: RemoteSession
    @JvmField val audioFocus: StateHolder
    @JvmField val runtimeStatus: RuntimeStatus
    val notificationHub: NotificationHub
    val alarmHub: AlarmHub
    val sensorProvider: Lazy<Any?>
    val cameraBridge: CameraBridge
    /**
     * Assigned near the end of init; the lazy chat manager reads its registry, so that manager
     * must not be built before this assignment.
     */
    lateinit var runCoordinator: RunCoordinator
    val runObserver: RunObserver
    val wakeWordPipeline: WakeWordPipeline
    /** The item being read out to the voice conversation, if any (AgentRuntimeVoice.kt). */
    val notificationRelay = VoiceRelay()
    /** Voice conversations asked for by the wake word, for the screen to start. */
    val voiceCommands = VoiceCommands()
    /** The voice sync starter and the voice hand-over the voice judge is built over (AppStateLambda 6). */
    @JvmField val watcher: Lazy<Any?> = lazy { app.miri.AndroidAutoWatcher(this, U5.Bridge.scope(scope)) }
    /**
     * Works only when this instance is an app.tasks.AgentRuntime; for any other runtime the cast
     * throws ClassCastException.
     */
    val sensor: Lazy<Any?> get() = (this as app.tasks.AgentRuntime).lazyWakeWord
    /** The chats' turns against the agent server (Codex client over the backend's websocket). */
    private val chatSessionManager by lazy {
        app.agent2.ChatSessionManager(
            { (this as app.tasks.AgentRuntime).chatStore },
            app.codex.session.AgentRuntime {
                // Runs each time the client opens its process, so it reads the backend's current
                // remote selection, token and device id at that moment rather than at
                // construction.
                app.agent2.ChatSessionManager.openProcess(backend.selection.value.remote, backend.token(), backend.deviceId())
            }.also { client ->
                // The server's tool calls on the chats' threads run on the container's tool runner.
                client.listeners["item/tool/call"] = { params -> app.agent3.TaskSessions.runTool(client, runCoordinator.registry, params, chatStore) }
            },
            overlay,
            scope,
        ) { runCoordinator.registry.tools() }
    }
    /**
     * The first call builds the manager, together with its client and the tool-call listener.
     */
    fun chatSessions(): app.agent2.ChatSessionManager = chatSessionManager
    /** The sheet's gateway (AppHelpers.PendingActionHost): the action runner's questions, answered back to it. */
    val actionGateway: app.miri.NativeActionHandler by lazy {
        val runner = (this as app.tasks.AgentRuntime).interactionController
        // Nothing here opens a link over the lock screen (keyguardCheck).
        app.miri.NativeActionHandler({ runner.sendMessage(it.action, it.arguments) }, { null }).also {
            // Ties the runner's pending requests to resolveChoice for as long as scope lives, so a
            // question the sheet answers goes back to the runner that asked it.
            it.follow(runner.pendingRequest, runner::resolveChoice, scope)
        }
    }
    /** Miri's own browser, a hidden WebView driven by script, built on first use. */
    val hiddenBrowser: HiddenBrowserTool by lazy { HiddenBrowserTool(application, null).also { it.handOverState = browser } }
    /**
     * The Gmail page tool in that browser, built on first use. It asks no sign-in itself (its
     * SignInException tells the user to sign in there); a send is approved only by a user message
     * later than the one that showed it.
     */
    val gmailTool: GmailTool by lazy {
        GmailTool(hiddenBrowser, { false }, {}, {
            // Scans from the newest message back for the latest user message and takes its time,
            // or 0 when the chat has none; for user messages at 100 and 200 with an assistant
            // reply at 260, the result is 200.
            chatSession.messages.value.lastOrNull { it.role == ChatSession.ROLE_USER }?.time ?: 0L
        })
    }
    /** The own browser's state: the task that holds it and its page (AgentRuntimeWeb.kt). */
    val browser = app.agent3.CheckCoroutine(idleBrowsing())
    /** The own browser as the screen reads and drives it: page, tabs, dispatched actions (WebBrowser.kt). */
    val web: WebBrowser by lazy { WebBrowser(this) }
    /** The user's plan as the backend last reported it (free until then). */
    val subscription = SubscriptionHolder()
    /** The page of the full-version offer card the assistant asked to show; the main screen takes it. */
    @JvmField val fullVersionOfferPage = MutableStateFlow<String?>(null)
    /** The daily briefing playing now, if any. */
    @Volatile
    var briefing: app.voice.BriefingPlayer? = null
    /** The miri_web_task host over the chats' Codex client and the own browser, built on first use. */
    val agentHost: Lazy<app.agent3.AgentHost> = lazy { buildAgentHost(this) }
    /** The WhatsApp bridge's web tasks on that host. */
    val webSession: WebSession by lazy { WebSession(this) }
    /** The phone side's state, following the own browser's. */
    val session: PhoneSession by lazy { PhoneSession(browser, scope, this) }
    /** Speaks a finished task's answer aloud, or says it could not (the caller then notifies). */
    val voiceComposer: app.voice.VoiceComposer by lazy { app.voice.VoiceComposer(listeningFlag) }
    /** The chats kept on the phone (sessions, messages, one folder per chat), built on first use. */
    val chatStore: app.sync2.ChatStore by lazy { app.sync2.ChatStore(application) }
    /** The screen's loading calls (config, billing, usage, models), built on first use (AgentRuntimeScreen.kt). */
    val api: BackendApi by lazy { BackendApi(backend) { chatSessions().service as app.codex.session.AgentRuntime } }
    /**
     * Private and lazy, so the store over contextStore is made only when places() is first called.
     */
    private val savedPlaces: Places by lazy { Places(contextStore) }
    /** The user's saved places. */
    fun places(): Places = savedPlaces
    /** The chat the live voice call belongs to. */
    val liveSession: LiveSession by lazy { LiveSession((this as app.tasks.AgentRuntime).voiceCall, scope) }
    /** The browsing assistants the screen lists: Miri's own browser. */
    val assistants: List<BrowserAssistant> by lazy { listOf(BrowserAssistant(browser)) }
    /** The foreground activity under the name the voice code reads. */
    val activityRef: WeakReference<Activity>? get() = foregroundActivity
    /** The latest voice connection attempt; null before the first. */
    @Volatile
    var serviceLoop: VoiceConnectionJob? = null
    /**
     * Keeps the chats' connection ready for Hey Miri (MaintenanceLoop): while the wake word listens
     * and the user is signed in, it opens the connection when Miri's screen is open and no run goes
     * on; a minute later it lets go of chats idle for 30 minutes, or closes the unused connection
     * when the screen is closed.
     */
    val heyMiriConnector: app.miri.HeyMiriConnector by lazy {
        // Looks up the manager's service on every call, so each use sees the current client rather
        // than one captured once.
        val client = { chatSessions().service as app.codex.session.AgentRuntime }
        app.miri.HeyMiriConnector(
            scope,
            MiriWakeWordService.runningFlow,
            { authService.session.value != null && backend.selection.value.choiceMade },
            { client().running.also { if (it) client().shutdown() } },
            speakingFlag,
            chatSessions().runState.map { !it.isBusy() },
            { client().awaitReady() },
            {
                val jobs = chatSessions().prewarmJobs
                // The prewarm job list is read under its own lock, since other threads change it.
                val before = synchronized(jobs) { jobs.size }
                // 1_800_000 ms is 30 minutes, the idle age after which chats are let go.
                chatSessions().sweepSessions(1_800_000L, null, null)
                // True only when the sweep removed jobs: 3 before and 1 after gives true, and 2
                // before and 2 after gives false.
                synchronized(jobs) { jobs.size } < before
            },
        )
    }
    /** The on-device engine of the local mode (its process, proxy and files), built on first use. */
    val localRuntime: app.runtime.setup.AppSession by lazy { app.runtime.setup.AppSession(application) }
    /** Held while the app takes itself down (account deletion). */
    val shutdownGate = ShutdownGate()

    /**
     * Every val without an initializer must be assigned exactly once here, and each lazy provider
     * forced below needs the fields it reads to be assigned first.
     */
    init {
        // SupervisorJob keeps one failing child from cancelling the others; Main.immediate runs a
        // launch inline when it is already on the main thread.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        storage = SessionStorage(application)
        val appPaths = AppPaths(application)
        // An older beta configuration that routed through the local Miri proxy is moved aside.
        val configFile = appPaths.codexHome().resolve("config.toml")
        if (configFile.isFile) {
            val configText = configFile.readText()
            // Both markers must appear before the file is moved, so any other config.toml is left
            // where it is.
            if (configText.contains("model_provider = \"miri\"") && configText.contains("MIRI_LOCAL_PROXY_KEY")) {
                val backupName = "config.miri-gateway-" + System.currentTimeMillis() + ".toml"
                // renameTo signals failure by returning false rather than throwing, so the
                // explicit throw is what stops the runtime from being built while the old file is
                // still in place.
                if (!configFile.renameTo(File(configFile.parentFile, backupName))) {
                    throw IllegalStateException("Could not preserve the previous beta configuration")
                }
            }
        }
        paths = appPaths
        authService = AuthService(application)
        notifier = Notifier(application)

        // Managed server: URL, certificate fingerprint, workspace. The URL and the fingerprint are
        // the "server_url" and "server_certificate_sha256" entries of the "ui" preferences when set.
        val serverPrefs = application.getSharedPreferences("ui", 0)
        // Index 0 is the URL, 1 the certificate fingerprint, 2 the workspace path; a missing
        // preference falls back to the built-in URL or to an empty fingerprint, and the workspace
        // is fixed.
        val managedServer = listOf(serverPrefs.getString("server_url", null) ?: "wss://server.example/", serverPrefs.getString("server_certificate_sha256", null) ?: "", "/var/lib/miri-next-codex/workspace")
        // No remote server only when all three entries are blank.
        val remoteServer: RemoteServerConfig? = if (managedServer.all { it.isBlank() }) {
            null
        } else {
            // The fingerprint is optional, but the URL and the workspace are needed together.
            if (managedServer[0].isBlank() || managedServer[2].isBlank()) {
                throw IllegalArgumentException("Managed Miri server URL and workspace must be configured together.")
            }
            val url = managedServer[0]
            val fingerprint = managedServer[1]
            val workspace = managedServer[2]
            // The URL is trimmed first; a syntax error becomes an IllegalStateException with a
            // message for the user.
            val uri = runCatching { URI(url.trim()) }.getOrElse {
                throw IllegalStateException("Enter a valid WSS server URL.")
            }
            // A URL with no scheme has a null scheme, which compares unequal here and is rejected
            // as well.
            if (!uri.scheme.equals("wss", ignoreCase = true)) {
                throw IllegalArgumentException("Remote Codex requires a wss:// URL.")
            }
            val host: String? = uri.host
            if (host == null || host.isBlank()) {
                throw IllegalArgumentException("The remote server URL needs a host.")
            }
            // Credentials, a query or a fragment would be dropped by the rebuild below, so they
            // are refused instead.
            if (uri.rawUserInfo != null || uri.rawQuery != null || uri.rawFragment != null) {
                throw IllegalArgumentException("The remote server URL cannot contain credentials, a query, or a fragment.")
            }
            val rawPath: String? = uri.path
            val path = if (rawPath == null || rawPath.isBlank()) "/" else rawPath
            // Rebuilt from only scheme, host, port and path, with the scheme lowercased; a port of
            // -1 (none given) is left out, and toASCIIString percent-encodes any non-ASCII
            // characters.
            val normalizedUrl = URI("wss", null, uri.host, uri.port, path, null, null).toASCIIString()
            val normalizedFingerprint = if (fingerprint.isBlank()) {
                ""
            } else {
                // Colons and spaces are removed and letters uppercased, so "ab:cd ..." and
                // "ABCD..." normalize to the same value.
                val hex = fingerprint.trim().replace(":", "").replace(" ", "").uppercase(Locale.ROOT)
                if (hex.length != 64 || hex.any { it !in '0'..'9' && it !in 'A'..'F' }) {
                    throw IllegalArgumentException("Certificate fingerprint must be a SHA-256 value (64 hexadecimal characters).")
                }
                // 64 hex digits become 32 colon-separated pairs, which makes 95 characters, for
                // example "AB:CD:...".
                hex.chunked(2).joinToString(":")
            }
            // removeSuffix drops only one trailing slash: "/srv/ws/" becomes "/srv/ws", and "/"
            // becomes blank and then "/" again.
            var remoteWorkspace = workspace.trim().removeSuffix("/")
            if (remoteWorkspace.isBlank()) {
                remoteWorkspace = "/"
            }
            // Accepted when it starts with a slash or matches
            // RemoteConfigValidation.absolutePathPattern.
            if (!remoteWorkspace.startsWith("/") && !RemoteConfigValidation.absolutePathPattern.matches(remoteWorkspace)) {
                throw IllegalArgumentException("Remote workspace must be an absolute path on the server.")
            }
            // A NUL character is refused even inside an otherwise valid path.
            if (remoteWorkspace.contains('\u0000')) {
                throw IllegalArgumentException("Remote workspace contains an invalid character.")
            }
            RemoteServerConfig(normalizedUrl, normalizedFingerprint, remoteWorkspace)
        }

        val remoteCallback = AgentRuntimeFunction(this, 0)
        // The holder hands AgentBackend the server config (or null), the callback, the backend
        // preferences and the application context.
        val remoteConfig = StateHolder()
        remoteConfig.first = remoteServer
        remoteConfig.second = remoteCallback
        val backendPrefs = application.applicationContext.getSharedPreferences("codex_backend", 0)
        remoteConfig.third = backendPrefs
        remoteConfig.fourth = application.applicationContext
        // Remote settings and token stored by older builds are dropped.
        if (backendPrefs.contains("remote_token_encrypted")) {
            backendPrefs.edit().remove("remote_url").remove("remote_certificate_sha256")
                .remove("remote_workspace").remove("remote_token_encrypted").apply()
            // Keystore errors are swallowed, so a missing entry or an unavailable keystore does
            // not stop startup.
            runCatching {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                keyStore.deleteEntry("miri_next_codex_remote_token")
            }
        }
        // authService::idToken is passed as a function, so the backend asks for the token when it
        // needs one instead of holding a copy.
        backend = AgentBackend(
            paths,
            remoteConfig,
            authService::idToken,
            AgentRuntimeFunction(this, 1),
            AgentRuntimeHandler(this, 0)
        )
        contextStore = ContextStore(paths.dataDir())
        // The context snapshot is supplied as a function reference and read per call, not copied
        // here.
        chatSession = ChatSession(
            backend,
            ChatMode.DEFAULT,
            contextStore::contextSnapshot,
            AgentRuntimeFunction(this, 23),
            ChatSession.defaultLimits
        )
        overlay = OverlayController(
            application,
            AgentRuntimeAction(this, 2),
            AgentRuntimeCallback(this, 2),
            AgentRuntimeAction(this, 12)
        )
        toolRouter = ToolRouter(
            application,
            Binding(12),
            AgentRuntimeHandler(this, 2),
            ToolRoutingTask(this, null),
            RuntimeSuspendTask(this, null, 0),
            RouterTask(this, null)
        )
        knowledgeBase = KnowledgeBase(KnowledgeStore(File(paths.dataDir(), "knowledge")))
        webTraces = FileRecordStore(File(paths.dataDir(), "web-traces"), 2)
        // contextStore::learningEnabled is read on each call, so turning learning off takes effect
        // without rebuilding.
        webLearning = WebLearning(webTraces, contextStore::learningEnabled)
        requestQueue = MessageQueue()
        pipeline = ChatPipeline(application, requestQueue)
        stateListener = AgentRuntimeAction(this, 13)
        timer = TurnTimer(15)
        idleHandler = AgentRuntimeFunction(this, 10)
        replyQueue = MessageQueue()
        val primaryLanes = listOf(ChatLane(requestQueue, pipeline))
        val extraLanes = ArrayList<ChatLane>(3)
        for (index in 0 until 3) {
            val queue = MessageQueue()
            extraLanes.add(ChatLane(queue, ChatPipeline(application, queue)))
        }
        // Five lanes in total: the primary, the three extras, and the reply lane last.
        workers = primaryLanes + extraLanes + ChatLane(replyQueue, ChatPipeline(application, replyQueue))
        laneUpdates = FlowSet(workers.map { it.queue.updates }.toSet().toTypedArray<Flow<*>>(), 0)
        lazyPlugins = lazy(AgentRuntimeFunction(this, 19))
        // A pipeline with no queue, used by the scheduler's binding.
        sink = ChatPipeline(application, null)
        scheduler = Scheduler(
            FlowBinding(sink, 14),
            SchedulerSubmitTask(this, null),
            AgentRuntimeCallback(this, 1),
            AgentRuntimeAction(this, 8)
        )
        eventBridge = EventBridgeTask(this, null)
        errorHandler = AgentRuntimeAction(this, 16)
        // backend.paths is the same AppPaths passed to the backend above, so this is the same data
        // directory.
        appRoutes = FileRecordStore(File(backend.paths.dataDir(), "app-routes"), 0)
        routeIndex = RouteIndex(contextStore, webTraces, appRoutes)
        promptStore = PromptStore(storage, AgentRuntimeAction(this, 22))
        val workflowDefinitions = WorkflowDefinitions(File(File(backend.paths.dataDir(), "workflows"), "definitions"))
        workflowRunner = WorkflowRunner(AgentRuntimeAction(this, 24), workflowDefinitions, ApprovalProposalTask(this, null))
        // With no replay, a value emitted while nobody collects is lost; the extra capacity of one
        // lets one value wait for a slow collector without suspending the emitter.
        commandChannel = MutableSharedFlow(extraBufferCapacity = 1)
        interaction = Interaction(
            application,
            contextStore,
            InteractionStartTask(this, null),
            InteractionStopTask(this, null),
            AgentRuntimeAction(this, 25),
            AgentRuntimeAction(this, 26),
            RuntimeSuspendTask(this, null, 1),
            InteractionEventTask(this, null),
            AgentRuntimeCallback(this, 0)
        )
        // These providers are only declared here; several are forced further down, once the fields
        // they read are set.
        routinesProvider = lazy(AgentRuntimeFunction(this, 2))
        schedulesProvider = lazy(AgentRuntimeFunction(this, 3))
        wakeProvider = lazy(AgentRuntimeFunction(this, 4))
        settingsProvider = lazy(AgentRuntimeFunction(this, 5))
        voiceProvider = lazy(AgentRuntimeFunction(this, 6))
        statusProvider = lazy(AgentRuntimeFunction(this, 7))
        usageProvider = lazy(AgentRuntimeFunction(this, 8))
        speechChannel = MutableStateFlow(null)
        sessionProvider = MutableSharedFlow(extraBufferCapacity = 1)
        interactionProvider = lazy(AgentRuntimeFunction(this, 9))
        remoteProvider = lazy(AgentRuntimeFunction(this, 11))
        approvalChannel = MutableSharedFlow(extraBufferCapacity = 1)
        val fullVersionOffer = lazy(AgentRuntimeFunction(this, 12))
        notificationHubRoutine = lazy(AgentRuntimeFunction(this, 13))
        fileProvider = lazy(AgentRuntimeFunction(this, 14))
        memoryProvider = lazy(AgentRuntimeFunction(this, 15))
        // A synchronized HashSet, starting empty.
        activeSessions = Collections.synchronizedSet(HashSet())
        learningRuntime = LearningRuntime(
            appRoutes,
            toolRouter,
            LearningTask(this, null, 0),
            contextStore::learningEnabled,
            AgentRuntimeFilter(0)
        )
        wakeState = WakeState(
            AssistantRoleChecker(application),
            AgentRuntimeFunction(this, 16),
            AgentRuntimeFunction(this, 17),
            AgentRuntimeFunction(this, 18)
        )
        voiceSession = Binding(AssistantRoleChecker(application), AgentRuntimeFunction(this, 20))
        lazy(AgentRuntimeFunction(this, 21))

        val learningTools = LearningToolAdapter(learningRuntime, interaction)
        val appControlTools = AppControlTools(
            toolRouter,
            webLearning,
            AgentRuntimeFunction(this, 22),
            AgentRuntimeFunction(this, 24),
            application.packageName,
            pipeline,
            stateListener,
            requestQueue,
            16
        )
        val chatTools = ChatTools(
            chatSession,
            appControlTools,
            AgentRuntimeFunction(this, 25),
            idleHandler,
            webLearning,
            AgentRuntimeMapper(this, 0),
            stateListener,
            requestQueue,
            lazyPlugins.value as List<*>,
            eventBridge,
            errorHandler,
            3984
        )
        val timerTools = TimerTools(
            chatSession,
            ToolRegistry(listOf<ToolSource>(toolRouter, knowledgeBase), null),
            ReplyTask(this, null),
            AgentRuntimeFunction(this, 26),
            timer
        )
        // Forces the routines provider; its store and scheduling functions feed RoutineTools.
        val scheduledRoutines = routines()
        val areaResolver = AreaResolver(application, contextStore)
        val routineTools = RoutineTools(
            scheduledRoutines.store,
            scheduledRoutines::schedule,
            scheduledRoutines::cancel,
            areaResolver::resolve,
            RoutineAction(application, 2),
            areaResolver::area,
            scheduledRoutines::exactTiming,
            RoutineInteractionTask(application, interaction, null),
            RoutineTrigger.INSTANCE,
            SystemAction(application, 2),
            true,
            AgentRuntimeFunction(this, 27),
            AgentRuntimeFunction(this, 28)
        )
        // Sets the lateinit field so other components can reach this same tool instance.
        this.routineTools = routineTools
        // Each provider is forced and cast to the tool type it must produce; a wrong type fails
        // construction here.
        val statusTools = statusProvider.value as StatusTools
        val usageTools = usageProvider.value as UsageTools
        val interactionTools = interactionProvider.value as InteractionTools
        val remoteTools = remote()
        val notificationTools = notificationHubRoutine.value as NotificationTools
        val fileTools = fileProvider.value as FileTools
        val memoryTools = memoryProvider.value as MemoryTools
        val webLearningTool = WebLearningTool(toolRouter, AgentRuntimeFunction(this, 29))
        val webLearningTools = LearningToolAdapter(learningRuntime, webLearningTool)
        // The registry sees the sources in this order, followed by the web and app tools and then
        // the memory and device tools.
        val toolSources = listOf<ToolSource>(
            learningTools, chatTools, scheduler, timerTools, routeIndex, promptStore, routineTools, statusTools,
            usageTools, interactionTools, remoteTools, notificationTools, fileTools, memoryTools, workflowRunner,
            knowledgeBase, LearningToolSet(webLearningTools), fullVersionOffer.value as ToolSource
        ) + webAndAppTools(this) + memoryAndDeviceTools(this)
        val selectionStart = AgentRuntimeAction(this, 0)
        val wakeHolder = Holder()
        // The selection reads wakeState through this holder.
        wakeHolder.value = wakeState
        val selectionEnd = AgentRuntimeAction(this, 1)
        // Every call passes the locked-phone gate (AppStateLambda 0), then the weekly quota (LOCAL mode only).
        val quota = app.node.ChainDispatcher(app.miri.agent.LocalQuotaStore(application), { app.agent.notify.readQuotaSettings(application) },
            { backend.state.value.mode == BackendMode.LOCAL }, { null })
        // A call first passes the locked-phone check (AppStateLambda 0) and then the quota chain;
        // the quota applies only while the backend is in LOCAL mode.
        val toolGate = app.agent2.LockedPhoneToolGate(AppStateLambda(this, 0), quota, null)
        val registry = ToolRegistry(toolSources, ToolSelection(selectionStart, wakeHolder, selectionEnd), toolGate, offeredCatalog(application))

        val voice = VoiceEngine(application, chatSession, scope)
        // The ActionSelector(3) text filter is set before the engine is published through
        // listeningFlag.
        voice.textFilter = ActionSelector(3)
        voice.onSpeechStart = AgentRuntimeAction(this, 3)
        voice.onSpeechEnd = AgentRuntimeAction(this, 4)
        // The stored percentage, 100 by default, is clamped to 50..200 and divided as a float: 250
        // gives 2.0, 30 gives 0.5, 120 gives 1.2.
        VoicePlayback.setVolume(
            application.applicationContext.getSharedPreferences("ui", 0).getInt("voice_volume", 100)
                .coerceIn(50, 200) / 100.0f
        )
        listeningFlag = voice
        // Playback and speech for the voice binding both go through this one engine.
        voiceSession.playback = Binding.Playback { voice.value }
        voiceSession.speaker = { _, text -> voice.speak(text) }
        speakingFlag = MutableStateFlow(false)
        interruptChannel = MutableStateFlow(false)
        toolGateway = MutableSharedFlow(extraBufferCapacity = 1)
        remoteSession = RemoteSession(this, scope, application)
        val focusListener = AudioFocusListener(this)
        // The holder carries the focus listener, the mutable focus state, its read-only view and a
        // queue of pending requests.
        val focus = StateHolder()
        focus.first = focusListener
        val focusState = MutableStateFlow<Any?>(null)
        focus.second = focusState
        focus.third = focusState.asStateFlow()
        focus.fourth = ArrayDeque<Any?>()
        // The drain task starts before audioFocus is published, so requests queued into the deque
        // are processed by this task.
        scope.launch(block = QueueDrainTask(focus, null))
        audioFocus = focus
        runtimeStatus = RuntimeStatus(application)
        notificationHub = NotificationHub(this, scope)
        alarmHub = AlarmHub(this, scope, application)
        sensorProvider = lazy(AgentRuntimeAction(this, 5))
        val deviceMonitorProvider = lazy(AgentRuntimeAction(this, 6))
        val runNotifierProvider = lazy(AgentRuntimeAction(this, 7))
        cameraBridge = CameraBridge(this, scope)
        scope.launch(block = StartupTask(this, null))
        interaction.closeAction = AgentRuntimeAction(this, 9)
        // The remote feature shares the close action that interaction holds, so closing from
        // either side runs the same action.
        remote().closeAction = interaction.closeAction
        scope.launch(block = RemoteSyncTask(this, null))
        // The last lambda creates a new session in the chat store and returns its id, which builds
        // chatStore on first use.
        runCoordinator = RunCoordinator(scope, chatSession, storage, registry, overlay, AgentRuntimeAction(this, 10)) { chatStore.createSession().id }
        // The runs' turns (routines, the chat session's prompts, the voice hand-over) go to the agent server as chat turns.
        runCoordinator.engine = ChatTurnTask(this)
        // Prompts sent to the chat (voice relays, task notices) run as turns of the coordinator.
        chatSession.promptSink = runCoordinator::submitText
        // flow is cold, so the chat manager is built only when something first collects events;
        // each collector gets the current client's events re-emitted.
        chatSession.events = kotlinx.coroutines.flow.flow { (chatSessions().service as app.codex.session.AgentRuntime).events.collect { emit(it) } }
        runObserver = RunObserver(scope, runCoordinator, storage)
        scope.launch(block = RunWatchTask(this, null))
        // The four notification hub tasks run on the runtime's scope, while the sensor, device and
        // run-notifier tasks below run on each component's own scope.
        scope.launch(block = NotificationHubWorker(notificationHub, null))
        scope.launch(block = NotificationHubListener(notificationHub, null))
        scope.launch(block = NotificationHubObserver(notificationHub, null))
        scope.launch(block = NotificationHubMonitor(notificationHub, null))
        // The alarm hub hears each run's start and finish through these coordinator hooks.
        runCoordinator.onRunStarted = AlarmHubHook(alarmHub, 0)
        runCoordinator.onRunFinished = AlarmHubHook(alarmHub, 1)
        scope.launch(block = AlarmHubWorker(alarmHub, null))
        scope.launch(block = AlarmHubObserver(alarmHub, null))
        val sensorMonitor = sensorProvider.value as SensorMonitor
        sensorMonitor.scope.launch(block = SensorMonitorWorker(sensorMonitor, null))
        sensorMonitor.scope.launch(block = SensorMonitorObserver(sensorMonitor, null))
        sensorMonitor.scope.launch(block = SensorMonitorListener(sensorMonitor, null))
        val deviceMonitor = deviceMonitorProvider.value as DeviceMonitor
        deviceMonitor.scope.launch(block = DeviceMonitorWorker(deviceMonitor, null))
        val runNotifier = runNotifierProvider.value as RunNotifier
        // Reaches the coordinator through the notifier's runtime, which is this same instance.
        runNotifier.runtime.runCoordinator.onRunProgress = RunNotifierHook(runNotifier)
        runNotifier.scope.launch(block = RunNotifierWorker(runNotifier, null))
        runNotifier.scope.launch(block = RunNotifierObserver(runNotifier, null))
        runNotifier.scope.launch(block = RunNotifierListener(runNotifier, null))
        interaction.eventHandler = AgentRuntimeHandler(this, 1)
        scope.launch(block = CameraBridgeWorker(cameraBridge, null))

        // Merges five states (speaking, run state, engine speaking, observed run state,
        // interaction active) into one indicator value for the wake word pipeline.
        val indicators = combine(
            speakingFlag,
            runCoordinator.state,
            listeningFlag.speakingState,
            runObserver.state,
            interaction.active,
            transform = IndicatorStateTransform(null)
        )
        val wakeWordAction = AgentRuntimeAction(this, 11)
        val wakeWordTrigger = WakeWordTrigger(this, null)
        val wakeWordEvents = channelFlow(WakeWordEvents(application, null))
        // The pipeline gets the indicators, the wake service's active state and the wake word
        // events, plus the actions to take on a trigger, a start and a stop.
        val wakePipeline = WakeWordPipeline(
            scope,
            indicators,
            wakeWordAction,
            wakeWordTrigger,
            MiriWakeWordService.activeState,
            wakeWordEvents,
            WakeWordStart(this, null),
            WakeWordStop(this, null)
        )
        scope.launch(block = WakeWordPipelineWorker(wakePipeline, null))
        wakeWordPipeline = wakePipeline
        // Launched after heyMiriConnector's inputs exist; the first access builds the connector.
        scope.launch { heyMiriConnector.observeState() }
        // routines().sync is called with false on the already-built routines.
        routines().sync(false)
        // Each migration is wrapped on its own, so a failure is swallowed and startup goes on;
        // legacy files are migrated before the sessions move under filesDir/sessions.
        runCatching {
            SessionMigration.migrateLegacyFiles(backend.paths.dataDir(), application)
        }
        runCatching {
            SessionMigration.migrateSessions(backend.paths.dataDir(), File(application.filesDir, "sessions"), application)
        }
    }

    /**
     * Returns false unless speech is playing and a live activity is held; otherwise it finishes
     * the activity on the main thread, waits up to 1500 ms for it to close, pauses 450 ms more,
     * and returns true even if the wait timed out.
     */
    suspend fun dismissForegroundActivity(): Boolean {
        if (!speakingFlag.value) {
            return false
        }
        val activity = foregroundActivity?.get() ?: return false
        withContext(Dispatchers.Main, ActivityDismissTask(activity, null))
        withTimeoutOrNull(1500L, ActivityClosedWait(this, null))
        delay(450L)
        return true
    }

    /** A new voice connection attempt, recorded as the current one. */
    fun buildConnectionJob(): VoiceConnectionJob = VoiceConnectionJob(this).also { serviceLoop = it }

    /**
     * Forces the remote provider on first call and casts its value; every later call returns the
     * same instance.
     */
    fun remote(): RemoteFeature = remoteProvider.value as RemoteFeature

    /** The miri_choice tool, the one the remote feature holds. */
    fun choiceTool(): app.miri.ChoiceTool = remote().tool

    fun routines(): Routines = routinesProvider.value as Routines

    fun settings(): Settings = settingsProvider.value as Settings

    /**
     * The varargs are passed on with the spread operator, so the format arguments reach the
     * resource string.
     */
    fun getString(resId: Int, vararg args: Any?): String = application.getString(resId, *args)

    companion object {
        /** Index of the first asked item, else of the first active one, else 0. */
        @JvmStatic
        fun selectedIndex(all: List<PromptItem>): Int {
            // indexOfFirst gives -1 when nothing matches, which takeIf turns into null; for
            // statuses [ACTIVE, ASKED, ASKED] the result is 1.
            val askedIndex = all.indexOfFirst { it.status == PromptStatus.ASKED }.takeIf { it >= 0 }
            if (askedIndex != null) {
                return askedIndex
            }
            // With nothing asked, the first active item wins; for an empty list, or one with
            // nothing asked and nothing active, the result is 0.
            return all.indexOfFirst { it.active }.takeIf { it >= 0 } ?: 0
        }
    }
}
