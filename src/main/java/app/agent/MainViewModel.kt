/*
 * Holds the whole screen state as one AgentUiState in a MutableStateFlow and turns user actions
 * into updates of it and calls on the app's runtime container (appContainer). The constructor
 * seeds that state from saved preferences and from the container's current backend and account. It
 * then launches many observer coroutines and startup tasks in viewModelScope to keep the state in
 * step. Action methods either change uiState directly with update and copy, or start coroutines
 * through launchInScope, launchPlanTask or launchSilently, which differ only in how a failure
 * appears: as the screen error, as a plans-sheet message, or not at all. Job fields such as
 * warmupJob, unlockJob, limitsJob and streamJob let a method see whether its earlier run is still
 * active, and then skip, join or cancel it; selectedSessionId names the open chat that sending,
 * attachments and files act on.
 */
package app.agent

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import accessibility.ConnectionState as AccessService
import agent.a11y.A11yStatus as AccessStatus
import subscription.Active
import subscription.Failed
import subscription.Inactive
import subscription.Invalid
import subscription.OwnedPurchase
import subscription.PlanCatalog
import subscription.BillingUtils as Subscription
import app.agent2.RuntimeStatus as ChatOverview
import app.talvalix.text.RetryFlag as ChatRunState
import app.agent2.ErrorInfo as LimitKind
import app.agent.chat.LogRedactor
import app.agent.chat.ModelInfo
import app.agent2.TokenUsage as SessionDetail
import app.agent.chat.UsageError
import app.talvalix.text.ConnectionState as VoiceCallState
import app.core.AppHelpers
import agent.phone.task.WhatsAppPhoneState as HealthSettings
import app.agent3.Origin as AssistantKind
import app.agent3.Browsing as AssistantProfile
import app.agent.integrations.CalendarSources
import app.miri.agent.LocalQuotaStore as CarModeStore
import app.agent.local.LocalFeatures
import app.miri.agent.LocalQuotaConfig
import app.miri.agent.LocalQuotaStatus
import app.agent.offer.WakeWordOffer
import pushsync.PushToken as DeviceSnapshot
import app.agent.purchase.PurchaseOutcome
import app.agent.purchase.PurchaseRequest
import app.agent.setup.DeviceIssues
import app.voice.DictationState as SpeechState
import app.agent.system.SystemChecks
import app.ui.AgentUiState
import app.ui.ThemeMode as AppTheme
import app.ui.AttachmentKind
import app.ui.CalendarOption
import app.ui.DevicePermissions
import app.ui.DocumentPreviewTarget
import app.ui.ErrorMessages
import app.ui.WhatsAppUiState as HealthUiState
import app.ui.Attachment as PendingAttachment
import app.ui.PlansUiState
import app.agent.ui.RateLimitChip
import app.agent.ui.StateChecks
import app.ui.UsageLimitNotice
import app.ui.DriveMode as WakeWordPrompt
import app.ui.WorkspaceFileItem
import app.agent.wakeword.ComposerState
import app.agent.wakeword.ListeningStatus
import app.agent.wakeword.WakePermission
import app.miri.WakeWordPrefs
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.R
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.max
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Every coroutine launched in viewModelScope is cancelled when the view model is cleared; work
 * launched in the container's own scopes is not.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The checkout started by retryCheckout; each retry cancels this job before starting another.
     */
    var checkoutJob: Job? = null
    var lastPausedAt: Long? = null
    /**
     * The backend connection started by startWarmup; startWarmup skips while it is active and
     * awaitWarmup may join it.
     */
    var warmupJob: Job? = null
    /**
     * The subscription refresh from refreshLimitsOnResume; together with lastLimitsRefreshAt
     * (epoch milliseconds, 0 before the first refresh) it keeps those refreshes at least six hours
     * apart.
     */
    var limitsJob: Job? = null
    var lastLimitsRefreshAt = 0L
    /**
     * Last push token known; refreshPermissions compares a freshly loaded token against it and
     * reports a change only when this field is already non-null.
     */
    var deviceSnapshot: DeviceSnapshot? = null
    var resumed = false
    var syncJob: Job? = null
    var retryCount = 0
    /**
     * The running unlockFlow from requestUnlock; while it is active requestUnlock does nothing,
     * and stopGeneration cancels it instead of stopping the chat.
     */
    var unlockJob: Job? = null
    var promptShown = false
    /**
     * Runs streamReplies in the container's scope rather than viewModelScope, so it ends only
     * through stopStreaming, a new startStreaming or that scope's own end.
     */
    var streamJob: Job? = null
    /** The briefing run now started from the screen (null or finished when none), and the count of runs started. */
    @JvmField var statusJob: Job? = null
    @JvmField var generation = 0L
    /** A day snapshot waiting to be read out in place of the shown briefing's own (the briefing's replay with fresh data). */
    @JvmField var pendingRequest: app.voice.MyDaySnapshot? = null
    /** Set when the screen hands a text over to a voice capture it has just begun. */
    @JvmField var paused = false

    /**
     * Taken from the application object, so the Application must be an AgentApplication or the
     * cast throws during construction.
     */
    @JvmField val appContainer: app.tasks.AgentRuntime = (application as AgentApplication).graph()
    /**
     * The "ui" preferences hold the chosen model, reasoning effort, theme, chat recall, voice
     * volume and the last_seen time read by restoreSession.
     */
    @JvmField val uiPrefs: SharedPreferences = application.getSharedPreferences("ui", 0)

    val wakeWordStore = WakeWordPrefs(application)
    /**
     * Its preferences hold the "shown" and "good_since_shown" counters that showWakeWordOffer
     * writes and shouldOfferWakeWord reads.
     */
    val offerStore = WakeWordOffer().also { it.prefs = application.applicationContext.getSharedPreferences("miri_wake_word_offer", 0) }
    val composerState = ComposerState().apply { text = "" }
    @JvmField val carModeStore = CarModeStore(application)

    /**
     * Id of the open chat; while null, sendDirect and addAttachment return and openDocument and
     * resolveAttachmentFile throw.
     */
    val selectedSessionId = MutableStateFlow<String?>(null)

    /**
     * Writes go through update, which reruns its lambda when another writer changed the value in
     * between, so each lambda rebuilds its result from the state it is handed.
     */
    @JvmField val uiState: MutableStateFlow<AgentUiState>

    /**
     * Read-only view of uiState for the screen to collect.
     */
    val uiStateView: StateFlow<AgentUiState>

    /**
     * Keyed by a session's engineThreadId, not its id; syncSessionHeader looks up the open chat's
     * entry here.
     */
    val sessionDetails = LinkedHashMap<String, SessionDetail>()
    val handledIds = LinkedHashSet<String>()

    /**
     * The one-slot extra buffer lets an emitter hand over an event without suspending while a
     * collector is still busy with the previous one.
     */
    @JvmField val events: MutableSharedFlow<Any>
    val eventsView: SharedFlow<Any>

    /**
     * All stored values are read and the full initial state is built before any observer is
     * launched, so every launched coroutine finds uiState already set.
     */
    init {
        val backendState = appContainer.backend.state.value
        val accounts = appContainer.accounts
        val account = accounts.account.value
        val model = uiPrefs.getString("model", null)
        val effort = uiPrefs.getString("reasoningEffort", null)
        val wakeWordMode = wakeWordStore.mode
        val wakeWordLocked = wakeWordStore.prefs.getBoolean("locked", false)
        val carDevices = carModeStore.carDevices
        val carAudio = carModeStore.prefs.getBoolean("car_audio", true)
        // Clamped to 50..200: a stored 30 becomes 50 and 250 becomes 200, and a missing value
        // gives 100.
        val voiceVolume = application.applicationContext.getSharedPreferences("ui", 0)
            .getInt("voice_volume", 100).coerceIn(50, 200)
        val chatRecall = uiPrefs.getBoolean("chat_recall", true)
        val themeName = uiPrefs.getString("app_theme", null)
        // A stored name matching no AppTheme entry falls back to LIGHT, just as a missing one
        // does.
        val theme = if (themeName != null) {
            AppTheme.entries.firstOrNull { it.name == themeName } ?: AppTheme.LIGHT
        } else {
            AppTheme.LIGHT
        }
        val runState = ChatRunState.IDLE
        val assistant = AssistantProfile(false, null, null, false, false, null, 1799)
        val access = AccessStatus(false, false)
        val permissions = DevicePermissions(false, false, false, false, false, null, null)
        val overview = ChatOverview(null, null, 3)
        val voiceCall = VoiceCallState.IDLE
        val speech = SpeechState(null, 0L, 7)
        val plans = PlansUiState(false, false, null, true, false, null, null, false, false, null, null, null)
        val healthSettings = HealthSettings(false, false, false, false, false, emptyList<Any>(), false, false)
        val health = HealthUiState(healthSettings, emptySet<Any>(), false, 0L)
        // The arguments are positional, so their order must match AgentUiState's constructor
        // exactly; many are plain booleans, nulls or empty lists, and swapping two of the same
        // type would still compile.
        uiState = MutableStateFlow(
            AgentUiState(
                emptyList<Any>(), null, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), null, null,
                runState, assistant, emptyList<Any>(), 0, false, true, emptyList<Any>(), false, null, emptyList<Any>(),
                access, false, null, false, permissions, false, wakeWordMode, wakeWordLocked, false, false,
                null, null, false, false, false, false, false, false, carDevices, carAudio,
                voiceVolume, chatRecall, theme, emptyList<Any>(), false, emptyList<Any>(), null, emptyList<Any>(), null, false,
                false, false, false, briefingDefaults(), app.talvalix.text.BriefingPreferences(), null, overview, backendState.mode, backendState.autoConnect, backendState.user != null,
                accounts.enabled, account != null, account?.displayName, account?.email, false,
                false, null, null, emptyList<Any>(), emptyList<Any>(), model, effort, voiceCall, "", null,
                false, null, null, null, speech, false, false, false, false, false,
                false, false, false, false, null, null, null, null, null, null,
                null, null, null, false, plans, null, true, null, health, false, false,
            )
        )
        uiStateView = uiState.asStateFlow()
        events = MutableSharedFlow(extraBufferCapacity = 1)
        eventsView = events.asSharedFlow()

        // Each observer runs in its own coroutine, so one that suspends forever does not hold up
        // the others.
        viewModelScope.launch { runWakeCheck() }
        viewModelScope.launch { observeStatus() }
        viewModelScope.launch { startupTask() }
        viewModelScope.launch { observeSettings() }
        // Set directly rather than in a coroutine, so the welcome flag is in place once the
        // constructor returns.
        uiState.update { it.copy(welcomeVisible = appContainer.showWelcome()) }
        viewModelScope.launch { observeStateJob() }
        viewModelScope.launch { observeBanner() }
        viewModelScope.launch { observeWakeWord() }
        viewModelScope.launch { observeScreen() }
        viewModelScope.launch { observeJobs() }
        viewModelScope.launch { observeAuth() }
        viewModelScope.launch { observeLoader() }
        viewModelScope.launch { observeCheckout() }
        viewModelScope.launch { observeNavigate() }
        viewModelScope.launch { observeFullVersionOffer() }
        viewModelScope.launch { observeDispatch() }
        viewModelScope.launch { observeSchedule() }
        viewModelScope.launch { observeRemote(application) }
        viewModelScope.launch { observeWatch() }
        viewModelScope.launch { observeWhatsApp() }
        viewModelScope.launch { observeSession() }
        viewModelScope.launch { observeFiles() }
        viewModelScope.launch { observePlans() }
        viewModelScope.launch { observeSettingsFlow() }
        viewModelScope.launch { observeVoice() }
        viewModelScope.launch { observeEvents() }
        viewModelScope.launch { observeUsage() }
        viewModelScope.launch { observeLimits() }
        viewModelScope.launch { observeCodex() }
        viewModelScope.launch { observeHelpers() }
        viewModelScope.launch { observeLaunch() }
        viewModelScope.launch { observeStartup() }
        viewModelScope.launch { observeQueue() }
        viewModelScope.launch { observeSpeech() }
        viewModelScope.launch { observeModels() }
        viewModelScope.launch { observeAccount() }
        viewModelScope.launch { observeBilling() }
        viewModelScope.launch { observeCalendar() }
        viewModelScope.launch { observeHealth() }
        viewModelScope.launch { observeTheme() }
        viewModelScope.launch { observeConnection() }
        viewModelScope.launch { observeInAppMessages() }
        viewModelScope.launch { observeActionCards() }
        // The three task objects are called as functions inside viewModelScope, each given this
        // view model to work on.
        viewModelScope.launch { InitTelemetryTask(this@MainViewModel)() }
        viewModelScope.launch { StartWakeWordTask(this@MainViewModel)() }
        viewModelScope.launch { ScheduleTask(this@MainViewModel)() }
    }

    /** Attaches the content at [uri], named after its display name and typed by its reported or guessed MIME type. */
    suspend fun attachUri(uri: Uri) {
        val contentResolver = getApplication<Application>().contentResolver
        // The display name comes from the first row of the provider's query; a null cursor, an
        // empty result or a null name all give "attachment", which has no extension.
        val name = contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: "attachment"
        // substringAfterLast with an empty default gives "" for names without a dot: "photo.JPG"
        // gives "jpg" and "README" gives "".
        val extension = name.substringAfterLast('.', "").lowercase(Locale.ROOT)
        var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val reported = contentResolver.getType(uri)
        if (reported != null) {
            // A reported type wins over the extension guess unless it is blank or the generic
            // application/octet-stream; so "scan.pdf" reported as octet-stream keeps the type
            // guessed from "pdf".
            val usable = reported.takeIf { !it.isBlank() && it != "application/octet-stream" }
            if (usable != null) {
                mimeType = usable
            }
        }
        // The stream opener is passed unopened, so addAttachment opens it inside its copy on the
        // IO dispatcher.
        addAttachment(name, mimeType) { contentResolver.openInputStream(uri) }
    }

    /** Waits for a running warm-up unless the chosen model and effort make it unnecessary. */
    suspend fun awaitWarmup() {
        // Returns at once when no warm-up was started or it has already finished.
        val job = warmupJob?.takeIf { it.isActive } ?: return
        val state = uiState.value
        val modelId = state.selectedModel
        // With no model selected it always waits.
        if (modelId != null) {
            val remote = appContainer.backend.state.value.mode == BackendMode.REMOTE
            // It skips the wait only when an effort is chosen and the id matches none of the
            // listed patterns. For example, any "astra" id, "gpt-5-mini" or "gpt-6-sol" always
            // waits, while an id containing "-sol" waits only on the remote backend.
            if (!modelId.contains("astra", ignoreCase = true) && !modelId.startsWith("gpt-5", ignoreCase = true) &&
                (!remote || !modelId.contains("-sol", ignoreCase = true)) && modelId != "gpt-6-sol" &&
                state.selectedReasoningEffort != null
            ) {
                return
            }
        }
        // Cancelling the caller while it waits here ends the wait but leaves the warm-up itself
        // running.
        coroutineScope { job.join() }
    }

    /**
     * Readies the container for a new turn: it follows a running session, fails with a usage error
     * when a used-up limit is still reported after a refresh, stops speech and the queue, and
     * resets the workspace.
     */
    suspend fun prepareSession() {
        val container = appContainer
        // When the chat connection is up and running a different session, the selection moves to
        // that session before the steps below.
        if (container.chatSessions().isConnected()) {
            val runningId = container.chatSessions().runState.value.sessionId
            if (runningId != null && selectedSessionId.value != runningId) {
                selectedSessionId.value = runningId
            }
        }
        // The UsageError returned by the usage refresh is thrown as it is; a refresh that itself
        // throws counts as no error.
        val usageError = refreshLimitsIfExhausted()
        if (usageError != null) throw usageError
        val media = container.media
        // media.current is read under media.lock; when it is null the voice call is given null
        // through attach.
        val hasMedia = synchronized(media.lock) { media.current != null }
        if (!hasMedia) {
            container.voiceCall.attach(null)
        }
        container.speech.stop()
        container.queue.stop()
        try {
            // resetWorkspace runs on Dispatchers.Default, off the caller's thread.
            withContext(Dispatchers.Default) { resetWorkspace() }
        } catch (e: Exception) {
            // Cancellation always propagates, and so does every failure on any backend mode other
            // than LOCAL.
            if (e is CancellationException || container.backend.state.value.mode != BackendMode.LOCAL) throw e
            // A missing local runtime is tolerated; every other failure propagates.
            if (!SystemChecks.isRuntimeMissing(e.message ?: "")) throw e
        }
    }

    /**
     * Moves a local-backend user to the cloud only when an account is signed in and nothing is in
     * flight: no busy chat run, no active voice call and an empty queue.
     */
    fun maybeSwitchToCloud() {
        val context = getApplication<Application>()
        val container = appContainer
        if (container.backend.state.value.mode == BackendMode.LOCAL) {
            context.applicationContext.getSharedPreferences("local_codex_switches", 0).getBoolean("heard", false)
            context.applicationContext.getSharedPreferences("local_codex_switches", 0).getBoolean("offered", true)
            if (container.accounts.account.value != null && !container.chatSessions().runState.value.isBusy() &&
                !container.voiceCall.state.value.isActive() && container.queue.items.value.isEmpty()
            ) {
                // switchToCloud runs in viewModelScope, and a failure there shows as the screen
                // error.
                launchInScope { switchToCloud() }
            }
        }
    }

    /** After 30 minutes away from a used chat, moves to an unused chat or creates a new one. */
    suspend fun restoreSession() {
        val state = uiState.value
        val container = appContainer
        // The selection is left alone while anything is in progress or pending: a busy run, an
        // active call, a pending status, queued turns or unsent attachments.
        if (container.chatSessions().runState.value.isBusy() || container.voiceCall.state.value.isActive() ||
            state.pendingStatus != null || container.queue.items.value.isNotEmpty() || state.attachments.isNotEmpty()
        ) {
            return
        }
        val store = container.chatStore
        val sessions = store.sessions.value
        // It also returns when the selected id matches no stored session, including when the id is
        // null.
        val current = sessions.firstOrNull { it.id == selectedSessionId.value } ?: return
        // last_seen uses the same epoch milliseconds as now; it is 0 when never stored, so only
        // updatedAt counts then.
        val lastSeen = uiPrefs.getLong("last_seen", 0L)
        val now = System.currentTimeMillis()
        val currentId = current.id
        // A chat counts as used when updatedAt differs from createdAt. Example: updated at minute
        // 0, last seen at minute 20, now at minute 49 gives 29 minutes since the later time, so it
        // is kept; at minute 50 it reaches 1,800,000 ms and the chat is left.
        val choice = if (current.updatedAt != current.createdAt && now - max(current.updatedAt, lastSeen) >= 1800000L) {
            // Another chat never updated since it was created is reused before a new one is made;
            // the first such chat in list order wins.
            val unused = sessions.firstOrNull { it.id != currentId && it.updatedAt == it.createdAt }
            if (unused != null) SwitchToSession(unused.id) else StartNewSession
        } else {
            KeepSession
        }
        if (choice is SwitchToSession) {
            // compareAndSet changes the selection only if it still names the chat examined above,
            // so a choice made elsewhere in the meantime stands.
            selectedSessionId.compareAndSet(currentId, choice.sessionId)
        }
        if (choice is StartNewSession) {
            // createSession can suspend; if the selection moved during that time, the new chat is
            // created but not selected.
            val created = store.createSession()
            selectedSessionId.compareAndSet(current.id, created.id)
        }
    }

    /**
     * Sets refreshing while it reconnects and reloads config, account, billing and models, then
     * prewarms the open chat. The finally block clears refreshing even when a step throws, and the
     * exception then reaches the caller, which is launchInScope when started through refresh.
     */
    suspend fun reload() {
        uiState.update { it.copy(refreshing = true, error = null) }
        try {
            // The order matters: connect, then config, account, billing and models. prewarmSession returns
            // early while the model list is empty.
            appContainer.backend.connect()
            // The server's feature switches (the "features" list of its answer) are applied: the
            // offer pages, the local-engine switches and WhatsApp's feature flag (FeatureSyncJob).
            val features = AppHelpers.parseFeatureConfig(json.JsonBridge.objectFromReal(appContainer.api.loadConfig()))
            // The feature sync runs as its own coroutine, so reload does not wait for it; a null
            // parse result skips it.
            if (features != null) {
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = FeatureSyncJob(getApplication<Application>(), features, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            val account = appContainer.api.readAccount()
            uiState.update { it.copy(accountStatus = account) }
            val billing = appContainer.api.loadBillingInfo()
            uiState.update { it.copy(billingInfo = billing) }
            loadModels()
            val sessionId = selectedSessionId.value
            if (sessionId != null) {
                prewarmSession(sessionId)
            }
            // A failing usage refresh is ignored here, so it cannot fail a reload whose other
            // steps have already succeeded.
            runCatching { appContainer.api.refreshUsage() }
        } finally {
            uiState.update { it.copy(refreshing = false) }
        }
    }

    fun refreshQuotaStatus() {
        val status = localQuotaStatus()
        val noIssue = DeviceIssues.find(getApplication()) == null
        if (uiState.value.localQuota != status || uiState.value.noDeviceIssue != noIssue) {
            uiState.update { it.copy(localQuota = status, noDeviceIssue = noIssue) }
        }
    }

    /**
     * Sends each owned purchase to the server in turn; a failed request moves on to the next
     * purchase. notify decides whether failures, inactive results and server failure messages are
     * shown, while pending and invalid purchases are shown either way.
     */
    suspend fun verifyPurchases(purchases: List<OwnedPurchase>, notify: Boolean) {
        for (purchase in purchases) {
            // A pending purchase is announced and never sent to the server.
            if (purchase.pending) {
                showPlansMessage(getLocalizedString(R.string.purchase_pending), false)
                continue
            }
            val result = try {
                val body = buildJsonObject {
                    put("productId", purchase.productId)
                    put("purchaseToken", purchase.token)
                }
                val response = appContainer.backend.post("miri/billing/verify", body, 45000L)
                Subscription.parseSubscriptionState(response, StringResourceLambda(this, 0))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (notify) {
                    showPlansMessage(getLocalizedString(R.string.purchase_verify_failed), true)
                }
                continue
            }
            when (result) {
                is Active -> {
                    val subscription = result.status
                    if (subscription != null) {
                        // Only a result that carries a subscription changes the local quota's
                        // plan.
                        appContainer.localQuota.setPlan(subscription.planId)
                    }
                    // A paid plan bought while on the local backend also moves the user to the
                    // cloud, and the notice then gets the switch text appended after a space.
                    val switchToCloud = appContainer.backend.state.value.mode == BackendMode.LOCAL &&
                        PlanCatalog.paidPlanIds.contains(purchase.productId)
                    uiState.update { state ->
                        val plans = state.plans.copy(
                            visible = false,
                            subscription = subscription ?: state.plans.subscription,
                        )
                        val message = if (subscription != null) {
                            getLocalizedString(R.string.plan_activated, subscription.planName)
                        } else {
                            getLocalizedString(R.string.plan_activated_generic)
                        }
                        state.copy(
                            limitNotice = null,
                            notice = message + if (switchToCloud) " " + getLocalizedString(R.string.cloud_switch_notice) else "",
                            plans = plans,
                        )
                    }
                    if (switchToCloud) {
                        launchInScope { switchToCloud() }
                    }
                    // A failed model reload is ignored, as the activation notice has already been
                    // shown.
                    runCatching { loadModels() }
                }
                is Inactive -> {
                    // An inactive result can carry no status, and the known subscription is then
                    // kept.
                    uiState.update { state ->
                        state.copy(plans = state.plans.copy(subscription = result.status ?: state.plans.subscription))
                    }
                    if (notify) {
                        showPlansMessage(getLocalizedString(R.string.purchase_not_active), false)
                    }
                }
                is Invalid -> showPlansMessage(getLocalizedString(R.string.purchase_invalid), false)
                is Failed -> if (notify) {
                    showPlansMessage(result.message, true)
                }
            }
        }
    }

    /**
     * Copies the open chat's title into the header and its detail from sessionDetails, looked up
     * by the chat's engineThreadId; with no matching chat the title is null.
     */
    fun syncSessionHeader() {
        uiState.update { state ->
            val title = (state.sessions as List<app.agent2.ChatSession>).firstOrNull { it.id == selectedSessionId.value }?.title
            val detailKey = (state.sessions as List<app.agent2.ChatSession>).firstOrNull { it.id == selectedSessionId.value }?.engineThreadId
            state.copy(sessionTitle = title, sessionDetail = sessionDetails[detailKey])
        }
    }

    /**
     * One update opens the upgrade screen, closes the assistant picker and the menu, and marks the
     * upgrade as seen.
     */
    fun openUpgrade() {
        uiState.update {
            it.copy(assistantPickerOpen = false, upgradeOpen = true, menuOpen = false, upgradeSeen = true)
        }
    }

    /**
     * A null or blank value removes the stored key, so the constructor later reads null instead of
     * an empty string; apply writes in the background.
     */
    fun savePreferredModel(model: String?, effort: String?) {
        val editor = uiPrefs.edit()
        if (model != null && !model.isBlank()) {
            editor.putString("model", model)
        } else {
            editor.remove("model")
        }
        if (effort != null && !effort.isBlank()) {
            editor.putString("reasoningEffort", effort)
        } else {
            editor.remove("reasoningEffort")
        }
        editor.apply()
    }

    /** True when a shown rate limit is used up and has not reset yet. */
    fun hasExhaustedLimit(): Boolean {
        val state = uiState.value
        if (RateLimitChip.isShown(state)) {
            // resetsAt is compared in epoch seconds, which is why the millisecond clock is divided
            // by 1000.
            val now = System.currentTimeMillis() / 1000L
            val limits = state.usageLimits as List<app.agent2.UsageWindow>
            for (limit in limits) {
                // A missing usedPercent counts as 0. Example: a limit at 100.0 with resetsAt 1,000
                // is exhausted at now 999 and skipped from now 1,000; a used-up limit without a
                // reset time stays exhausted.
                if ((limit.usedPercent ?: 0.0) >= 100.0) {
                    val resetsAt = limit.resetsAt
                    if (resetsAt != null && resetsAt.toLong() <= now) {
                        continue
                    }
                    return true
                }
            }
        }
        return false
    }

    /** Shows [message] in the plans sheet when it is open, otherwise as an error or notice. */
    fun showPlansMessage(message: String, isError: Boolean) {
        if (uiState.value.plans.open) {
            uiState.update { state ->
                val text = if (isError) {
                    // In the sheet only error text is sanitised and localised; outside it,
                    // showError sanitises the message itself.
                    ErrorMessages.localizeMessage(getApplication<Application>().resources, ErrorMessages.sanitizeMessage(message))
                } else {
                    message
                }
                state.copy(plans = state.plans.copy(message = text, messageIsError = isError))
            }
        } else if (isError) {
            showError(message)
        } else {
            uiState.update { it.copy(notice = message) }
        }
    }

    /**
     * Refreshes usage only when a shown limit looks used up; the result is the refresh's
     * UsageError, or null when nothing was exhausted, the refresh reported none, or the refresh
     * threw.
     */
    suspend fun refreshLimitsIfExhausted(): UsageError? {
        if (!hasExhaustedLimit()) {
            return null
        }
        return runCatching { appContainer.api.refreshUsage() }.getOrNull()
    }

    /**
     * Works like launchInScope, except that failures go to showPlansMessage and so appear in the
     * plans sheet when it is open.
     */
    fun launchPlanTask(block: suspend () -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showPlansMessage(e.message ?: e.toString(), true)
            }
        }
    }

    /**
     * Connects the backend ahead of use when an account is signed in and autoConnect is on; while
     * a warm-up is active a second call returns without starting another.
     */
    fun startWarmup() {
        val container = appContainer
        if (container.accounts.account.value != null && container.backend.state.value.autoConnect) {
            val job = warmupJob
            if (job != null && job.isActive) {
                return
            }
            warmupJob = launchInScope { container.backend.connect() }
        }
    }

    /**
     * Prewarms sessionId with the selected model and its effective effort, keeping at most one
     * active job per session in client.prewarmJobs; nothing happens before the model catalog has
     * loaded.
     */
    fun prewarmSession(sessionId: String) {
        val state = uiState.value
        if (state.modelCatalog.isEmpty()) {
            return
        }
        val client = appContainer.chatSessions()
        val model = state.selectedModel
        val effort = effectiveEffort(state)
        synchronized(client.prewarmJobs) {
            val existing = client.prewarmJobs[sessionId]
            if (existing == null || !existing.isActive) {
                // The job starts LAZY, so it is stored in the map and its completion handler
                // attached before it can run; a job started at once could finish before being
                // stored and then linger in the map.
                val job = client.scope.launch(start = CoroutineStart.LAZY) { client.prewarm(sessionId, model, effort) }
                client.prewarmJobs[sessionId] = job
                job.invokeOnCompletion {
                    synchronized(client.prewarmJobs) {
                        // Only an entry that is still this job is removed, so a newer job for the
                        // same session that replaced it stays.
                        if (client.prewarmJobs[sessionId] === job) {
                            client.prewarmJobs.remove(sessionId)
                        }
                    }
                }
                job.start()
            }
        }
    }

    // ── Document preview ─────────────────────────────────────────────────
    @Throws(IOException::class)
    fun openDocument(item: WorkspaceFileItem) {
        // Throws when no chat is open.
        val chatStore = appContainer.chatStore
        val sessionId = selectedSessionId.value
            ?: throw IllegalStateException(getLocalizedString(R.string.turn_limit))
        // canonicalFile resolves symlinks and ".." parts, so the root given to
        // StateChecks.resolveInside and to relativeTo is absolute and in one form.
        val root = chatStore.directoryFor(sessionId).canonicalFile
        val file = StateChecks.resolveInside(root, root, item.path)
        uiState.update {
            it.copy(documentPreview = DocumentPreviewTarget(root.path, file.relativeTo(root).path))
        }
    }

    /**
     * Starts reload unless a run is busy or a reset is under way; a failure then shows as the
     * screen error.
     */
    fun refresh() {
        val state = uiState.value
        if (!StateChecks.isBusy(state) && !StateChecks.isResetting(state)) {
            launchInScope { reload() }
        }
    }

    /** Refreshes the subscription at most every six hours while signed in and no purchase is running. */
    fun refreshLimitsOnResume() {
        val state = uiState.value
        if (state.managedUserSignedIn && appContainer.accounts.account.value != null && state.activePurchase == null) {
            val job = limitsJob
            if (job == null || !job.isActive) {
                val now = System.currentTimeMillis()
                // 21,600,000 ms is six hours. The time is stamped before the request, so a failed
                // refresh also waits the full six hours.
                if (now - lastLimitsRefreshAt < 21600000L) {
                    return
                }
                lastLimitsRefreshAt = now
                limitsJob = viewModelScope.launch { refreshSubscription(null) }
            }
        }
    }

    /**
     * Reads every permission and service status the screen shows, re-registers health permissions
     * and reports a changed push token when needed, then writes the results in one update.
     */
    fun refreshPermissions() {
        val container = appContainer
        val context = getApplication<Application>()
        // Below API 33 there is no runtime notification permission, so notifications count as
        // granted; 0 is PERMISSION_GRANTED.
        val notificationsGranted = Build.VERSION.SDK_INT < 33 ||
            ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
        val micGranted = ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0
        // An exception from canDrawOverlays counts as not granted.
        val overlayGranted = runCatching { Settings.canDrawOverlays(context) }.getOrDefault(false)
        val listenerEnabled = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        val batteryExempt = SystemChecks.isIgnoringBatteryOptimizations(context)
        val background = SystemChecks.permissionState(context, WakePermission.BACKGROUND)
        val lockScreen = SystemChecks.permissionState(context, WakePermission.LOCK_SCREEN)
        val permissions = DevicePermissions(
            overlayGranted, notificationsGranted, listenerEnabled, micGranted, batteryExempt, background, lockScreen,
        )
        // A failure leaves access null, and the update then keeps the accessibility value already
        // in the state.
        val access = runCatching {
            AccessStatus(SystemChecks.isAccessibilityEnabled(context), AccessService.isConnected())
        }.getOrNull()
        // The first connection seen is kept: the unlock guide is no longer offered after it.
        if (access?.connected == true) {
            context.applicationContext.getSharedPreferences("a11y_unlock", 0).edit().putBoolean("connected_once", true).apply()
        }
        // A failing query of granted health permissions counts as none granted.
        val granted = runCatching { container.health().grantedPermissions() }.getOrDefault(emptySet())
        val health = container.health()
        val settingsStore = health.settingsStore
        // Re-register when the granted set differs from the one last registered.
        if (settingsStore.settings.value.enabled && health.isAvailable() &&
            granted != settingsStore.prefs.getStringSet("registered", null)
        ) {
            health.runtime.scope.launch { health.registerPermissions() }
        }
        val previous = deviceSnapshot
        // The first token is never stored here; only a change from an already known token is
        // stored and reported, in its own coroutine.
        if (previous != null && uiState.value.managedUserSignedIn && container.accounts.account.value != null) {
            val current = AppHelpers.loadPushToken(getApplication())
            if (current != null && current != previous) {
                deviceSnapshot = current
                viewModelScope.launch { reportDeviceChange(current, previous) }
            }
        }
        uiState.update { state ->
            state.copy(
                accessibility = access ?: state.a11yStatus,
                devicePermissions = permissions,
                health = HealthUiState.copy(state.whatsapp, settingsStore.settings.value, granted, false, 0L, 4 or 8),
            )
        }
    }

    /**
     * Loads cached places and the merged device and account calendars with the chosen one, plus
     * the location grants; a failing source gives an empty list or no selection instead of an
     * error.
     */
    fun refreshLocationData() {
        val context = getApplication<Application>()
        val places = runCatching { appContainer.places().cache.list() }.getOrDefault(emptyList())
        val calendars = runCatching {
            val chosenId = context.getSharedPreferences("miri_calendar", 0).getString("chosen_id", null)
            val options = CalendarSources.merge(
                CalendarSources.deviceCalendars(context),
                CalendarSources.accountCalendars(context),
                chosenId,
            )
            options to CalendarSources.select(chosenId, options)
        }.getOrNull()
        // Background location counts as granted only together with fine location.
        uiState.update { state ->
            val options = calendars?.first ?: emptyList()
            val items = options.map { CalendarOption(it.id, it.displayName) }
            val selectedId = calendars?.second?.id
            val fineLocation =
                ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            state.copy(
                places = places,
                calendars = items,
                selectedCalendarId = selectedId,
                backgroundLocationGranted =
                    ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 &&
                        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0,
                locationGranted = fineLocation,
            )
        }
    }

    /**
     * Asks the server for the subscription status, naming what was opened when given, and applies
     * it. It returns quietly when not signed in or when the request or its parsing fails.
     */
    suspend fun refreshSubscription(opened: String?) {
        if (!uiState.value.managedUserSignedIn) {
            return
        }
        val container = appContainer
        if (container.accounts.account.value == null) {
            return
        }
        val body = buildJsonObject {
            if (opened != null) {
                put("opened", opened)
            }
        }
        val subscription = runCatching {
            val response = container.backend.post("miri/billing/status", body, 20000L)
            Subscription.parseSubscription(response["subscription"] as kotlinx.serialization.json.JsonObject)
        }.getOrNull() ?: return
        val previous = uiState.value.plans.subscription
        // A change counts only when a plan was already known and its id differs, so the first load
        // never triggers a usage refresh.
        val changed = previous != null && previous.planId != subscription.planId
        // Set before localQuotaStatus runs in the update below, so the new plan decides the weekly
        // limit shown.
        container.localQuota.setPlan(subscription.planId)
        uiState.update { state ->
            state.copy(plans = state.plans.copy(subscription = subscription), localQuota = localQuotaStatus())
        }
        // The quick-start gate reads the container's holder.
        container.subscription.publish(subscription)
        if (changed) {
            runCatching { container.api.refreshUsage() }
        }
    }

    /**
     * Resolves the path the same way openDocument does, but returns the file instead of opening a
     * preview.
     */
    fun resolveAttachmentFile(item: WorkspaceFileItem): File {
        val chatStore = appContainer.chatStore
        val sessionId = selectedSessionId.value ?: throw IllegalStateException(getLocalizedString(R.string.turn_limit))
        val root = chatStore.directoryFor(sessionId).canonicalFile
        return StateChecks.resolveInside(root, root, item.path)
    }

    /** Sends immediately — or routes to the rate-limit sheet if no usage remains. */
    fun sendMessage(text: String, attachments: List<PendingAttachment>) {
        // A text accepted by the command handler is consumed and never sent.
        if (appContainer.commands.handle(text)) return
        if (hasExhaustedLimit()) {
            launchInScope {
                showLimitSheet(text, attachments)
            }
            return
        }
        sendDirect(text, attachments)
    }

    /** Sends straight through, bypassing the rate-limit gate. */
    fun sendDirect(text: String, attachments: List<PendingAttachment>) {
        val sessionId = selectedSessionId.value ?: return
        val container = appContainer
        // Backends without allowsManyImages take at most four images, so a fifth is refused before
        // the general attachmentsFit check.
        if (!container.backend.allowsManyImages()) {
            val imageCount = attachments.count { it.mimeType?.startsWith("image/") == true }
            if (imageCount > 4) {
                showError(getLocalizedString(R.string.too_many_images_local))
                return
            }
        }
        if (!StateChecks.attachmentsFit(attachments)) {
            showError(getLocalizedString(R.string.too_many_images))
            return
        }
        // During an active voice call the text goes into the call, only for the call's own chat
        // and without attachments; nothing is sent when hasPending reports the text.
        if (container.voiceCall.state.value.isActive()) {
            if (sessionId != container.liveSession.sessionId.value) {
                showError(getLocalizedString(R.string.voice_call_other_chat))
                return
            }
            if (attachments.isNotEmpty()) {
                showError(getLocalizedString(R.string.unsupported_attachments))
                return
            }
            if (container.chatSessions().hasPending(text, true)) return
            launchInScope {
                sendToVoiceCall(sessionId, text)
            }
            return
        }
        container.chatSessions().runState.value
        // Attachments without a path are dropped. The files are then split by MIME type, so
        // "photo.png" typed image/png goes to imageFiles and "report.pdf" to otherFiles.
        val files = attachments.mapNotNull { attachment -> attachment.path?.let { File(it) } }
        val images = attachments.filter { it.mimeType?.startsWith("image/") == true }
        val imageFiles = images.mapNotNull { image -> image.path?.let { File(it) } }
        val otherFiles = files.filter { it !in imageFiles }
        // State and model are captured now, so changing the model after the tap does not affect
        // this send.
        val state = uiState.value
        val model = state.selectedModel
        launchInScope {
            send(imageFiles, otherFiles, state, sessionId, text, model)
        }
    }

    fun setSettingsOpen(open: Boolean) {
        // Opening settings clears the shown error.
        uiState.update { it.copy(settingsOpen = open, error = if (open) null else it.errorMessage) }
    }

    /**
     * Counts the offer and resets good_since_shown to 0, the two counters shouldOfferWakeWord
     * reads, then sets the prompt to ASK for the screen.
     */
    fun showWakeWordOffer() {
        val prefs = offerStore.prefs
        val shown = prefs.getInt("shown", 0) + 1
        prefs.edit().putInt("shown", shown).apply()
        prefs.edit().putInt("good_since_shown", 0).apply()
        uiState.update { it.copy(wakeWordPrompt = WakeWordPrompt.ASK) }
    }

    /**
     * Starts one unlockFlow at a time and never during an active voice call; in a blocked state it
     * shows assistant_busy instead.
     */
    fun requestUnlock(action: String, origin: String) {
        val container = appContainer
        if (!container.voiceCall.state.value.isActive()) {
            val job = unlockJob
            if (job == null || !job.isActive) {
                if (StateChecks.isBlocked(uiState.value)) {
                    showError(getLocalizedString(R.string.assistant_busy))
                    return
                }
                // Speech is stopped and the pending status set before unlockFlow starts.
                container.speech.stop()
                uiState.update {
                    it.copy(pendingStatus = getLocalizedString(R.string.unlock_required), error = null, limitNotice = null)
                }
                unlockJob = launchInScope {
                    unlockFlow(action, origin)
                }
                return
            }
        }
    }

    /**
     * Skips the current speech only when no voice call is active and no status is pending.
     */
    fun dismissBanner() {
        val container = appContainer
        if (!container.voiceCall.state.value.isActive() && uiState.value.pendingStatus == null) {
            container.speech.skip()
        }
    }

    /** Stops the running turn: cancels a pending unlock, ends a voice call, or stops the chat run. */
    fun stopGeneration() {
        val container = appContainer
        // Drop any queued turns first.
        container.queue.stop()
        // With no call active, a running unlock is cancelled and nothing else is stopped; the chat
        // run is stopped only when no unlock was running.
        val voiceCall = container.voiceCall
        if (!voiceCall.state.value.isActive()) {
            val job = unlockJob
            if (job != null && job.isActive) {
                unlockJob?.cancel()
                return
            }
        }
        if (voiceCall.state.value.isActive()) {
            launchInScope { stopListening() }
        } else {
            container.chatSessions().stopAll()
        }
    }

    /**
     * Formats resId with args through the application's resources, so the text follows the app's
     * current locale.
     */
    fun getLocalizedString(resId: Int, vararg args: Any?): String {
        val string = getApplication<Application>().getString(resId, *args)
        return string
    }

    /** Launches a task given as a coroutine lambda over a scope, failures as in launchInScope. */
    fun launchTask(block: Function2<*, *, *>): Job {
        @Suppress("UNCHECKED_CAST") val task = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        return launchInScope { kotlinx.coroutines.coroutineScope(task) }
    }

    /** Stops the daily briefing playing now, if any; with clear the container forgets it. */
    fun stopLiveSession(clear: Boolean) {
        val player = appContainer.briefing ?: return
        player.release()
        if (clear) appContainer.briefing = null
    }

    /** Records what the user did with an in-app message: it leaves the screen and the event goes to the server. */
    fun setConnectionInfo(message: app.messages.InAppMessage, event: app.messages.MessageEvent) {
        dismissInAppMessage(message)
        viewModelScope.launch { app.tasks.SendEventJob(this@MainViewModel, message, event).invoke(this) }
    }

    /** Begins a voice conversation in the open chat. */
    fun beginVoiceCapture() = startVoice(null, null)

    /** True while a run is active or the runtime is being prepared. */
    fun hasActivePlan(): Boolean = StateChecks.isBusy(uiState.value)

    /** Connects the voice conversation of the open chat again; [restart] asks for a fresh session. */
    fun requestReconnect(restart: Boolean) {
        val threadId = selectedSessionId.value
        val muted = uiState.value.voiceMuted
        launchInScope { appContainer.voiceController.startConversation(threadId, null, null, muted, null, false, restart) }
    }

    /** Takes the shown error and limit notice down. */
    fun clearErrors() {
        uiState.update { it.copy(error = null, limitNotice = null) }
    }

    /**
     * Runs block in viewModelScope and shows any failure other than cancellation as the screen
     * error, falling back to toString when the message is null; callers need no catch of their
     * own.
     */
    fun launchInScope(block: suspend () -> Unit): Job {
        return viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e.message ?: e.toString())
            }
        }
    }

    /**
     * During a voice call this only stops listening; otherwise it resets the session.
     */
    fun startNewConversation() {
        if (appContainer.voiceCall.state.value.isActive()) {
            launchInScope { stopListening() }
        } else {
            launchInScope { resetSession() }
        }
    }

    /**
     * A limit notice replaces any error shown.
     */
    fun showLimitNotice(message: String, kind: LimitKind) {
        uiState.update { it.copy(error = null, limitNotice = UsageLimitNotice(message, kind)) }
    }

    /** Offers the wake word only while it is unconfigured and idle, at most twice, and again only after three good runs. */
    fun shouldOfferWakeWord(): Boolean {
        val prefs = offerStore.prefs
        val shown = prefs.getInt("shown", 0)
        val goodSinceShown = prefs.getInt("good_since_shown", 0)
        val wakePrefs = wakeWordStore.prefs
        val configured = wakePrefs.contains("mode") || wakePrefs.getBoolean("enabled", false)
        val listening = ListeningStatus.state.value.isActive()
        // Example: shown 1 with good_since_shown 2 gives false, and one more good run making it 3
        // gives true; once shown reaches 2 it never returns true.
        return !configured && !listening && shown < 2 && (shown == 0 || goodSinceShown >= 3)
    }

    /**
     * Restarts the checkout with the product, start time and offer index saved in the plans state,
     * cancelling any earlier checkout first.
     */
    fun retryCheckout() {
        val plans = uiState.value.plans
        if (!plans.canRetry) {
            return
        }
        checkoutJob?.cancel()
        val startedAt = plans.retryStartedAt
        val offerIndex = plans.retryOfferIndex
        val productId = plans.retryProductId
        checkoutJob = launchPlanTask { checkout(productId, startedAt, offerIndex) }
    }

    /**
     * Any exception from block is caught by runCatching and shown nowhere.
     */
    fun launchSilently(block: suspend () -> Unit): Job {
        return viewModelScope.launch {
            runCatching { block() }
        }
    }

    /**
     * Copies an opened stream into the chat's attachments directory and adds it to the pending
     * attachments. It throws with a localised message for an unknown type or when a limit is
     * reached.
     */
    suspend fun addAttachment(name: String, mimeType: String?, open: () -> InputStream?) {
        val sessionId = selectedSessionId.value ?: return
        val kind = StateChecks.attachmentKind(mimeType)
        if (kind == null || mimeType == null) {
            throw IllegalStateException(getLocalizedString(R.string.unsupported_file_type))
        }
        val isImage = kind == AttachmentKind.IMAGE
        // Checked before copying so a refused image is never copied, and checked again in the
        // update below because other attachments may arrive during the copy.
        if (isImage && !StateChecks.canAddImage(uiState.value.attachments)) {
            throw IllegalStateException(getLocalizedString(R.string.image_limit_reached))
        }
        // mkdirs makes the chat's attachments directory if it is missing.
        val dir = File(appContainer.chatStore.directoryFor(sessionId), "attachments")
        dir.mkdirs()
        val cacheDir = File(getApplication<Application>().cacheDir, "attachments")
        val stored = withContext(Dispatchers.IO) {
            copyAttachment(kind, name, mimeType, dir, cacheDir, open)
        }
        val id = UUID.randomUUID().toString()
        val file = stored.file
        val attachment = PendingAttachment(id, stored.name, file.absolutePath, stored.mimeType, file.length())
        var errorRes: Int? = null
        // errorRes is set inside the update lambda, so when the lambda reruns the last run's value
        // is the one matching the state actually written.
        uiState.update { state ->
            errorRes = when {
                isImage && !StateChecks.canAddImage(state.attachments) -> R.string.image_limit_reached
                !StateChecks.attachmentsFit(state.attachments + attachment) -> R.string.too_many_images
                else -> null
            }
            if (errorRes == null) state.copy(attachments = state.attachments + attachment) else state
        }
        val error = errorRes
        if (error != null) {
            // A refused copy is deleted, so no unlisted file stays in the chat directory.
            file.delete()
            throw IllegalStateException(getLocalizedString(error))
        }
    }

    fun clearPendingAction() {
        uiState.update { it.copy(pendingAction = null) }
    }

    /**
     * Clears activePurchase only when it is this request, so a newer purchase started meanwhile
     * stays.
     */
    fun onPurchaseFinished(request: PurchaseRequest, result: PurchaseOutcome) {
        uiState.update { state ->
            val active = state.activePurchase
            state.copy(activePurchase = if (active?.id != request.id) active else null)
        }
        viewModelScope.launch { handlePurchase(request, result) }
    }

    fun updateState(transform: (AgentUiState) -> AgentUiState) {
        uiState.update { transform(it) }
    }

    fun stopStreaming() {
        streamJob?.cancel()
        streamJob = null
        appContainer.streaming.value = false
    }

    /** Shows an error; the raw text is logged, redacted, only when it differs from what the user sees. */
    fun showError(message: String) {
        val text = ErrorMessages.sanitizeMessage(message)
        if (text != message) {
            System.err.println("AgentViewModel: " + LogRedactor.redact(message))
        }
        uiState.update { it.copy(error = text) }
    }

    /**
     * Any earlier stream is cancelled first, so at most one streamReplies started here runs at a
     * time.
     */
    fun startStreaming() {
        streamJob?.cancel()
        val container = appContainer
        container.streaming.value = true
        streamJob = container.scope.launch { streamReplies() }
    }

    /**
     * Loads and filters the model list, builds the menu options, and keeps or replaces the
     * selected model and effort. modelsLoading is cleared in finally, and a failing listModels
     * reaches the caller.
     */
    suspend fun loadModels() {
        val container = appContainer
        uiState.update { it.copy(modelsLoading = true) }
        try {
            val remote = container.backend.state.value.mode == BackendMode.REMOTE
            val all = container.api.listModels()
            val models = ModelSelection.filter(all, remote)
            // The settings' model menu reads each entry as a ModelOption with its efforts.
            val ids = models.map { info ->
                app.agent2.ModelOption(info.id, ArrayList(info.efforts.map { app.agent2.ReasoningEffortOption(it.id, it.description ?: "") }), false)
            }
            uiState.update { state ->
                if (models.isEmpty()) {
                    state.copy(modelIds = ids, models = models)
                } else {
                    // When the selected model is not picked, fallback supplies both a model and
                    // its effort; otherwise the stored effort is kept only if that model lists it.
                    var model = ModelSelection.pick(state.selectedModel, models, remote)
                    var effort: String? = null
                    val fallback = if (model == null) ModelSelection.fallback(models) else null
                    if (model == null) {
                        model = fallback?.first
                    }
                    if (fallback != null) {
                        effort = fallback.second
                    } else if (model != null) {
                        val chosen = model
                        val info = models.firstOrNull { it.id == chosen }
                        if (info != null) {
                            effort = supportedEffort(info, state.selectedReasoningEffort)
                        }
                    }
                    // The resolved choice is saved, so the next start begins from it.
                    savePreferredModel(model, effort)
                    state.copy(modelIds = ids, models = models, selectedModel = model, reasoningEffort = effort)
                }
            }
        } finally {
            uiState.update { it.copy(modelsLoading = false) }
        }
    }

    /** The local quota status, or null unless the backend runs locally. */
    fun localQuotaStatus(): LocalQuotaStatus? {
        val store = appContainer.localQuota
        val now = store.clock()
        val config = store.config()
        val remaining: Int
        val resetAt: Long?
        synchronized(store.lock) {
            // remaining and nextResetAt are read under store.lock, so both describe the store at
            // the same moment.
            remaining = store.remaining(config?.categories ?: LocalFeatures.DEFAULT, now)
            resetAt = store.nextResetAt(now)
        }
        // Without a server config these built-in values supply the limit, while the quota counts
        // as inactive.
        val effective = config ?: LocalQuotaConfig(
            15, 30, LocalFeatures.DEFAULT, LocalQuotaConfig.planTiers, null, PlanCatalog.ownedProductIds, null,
        )
        val plan = store.currentPlan()
        // A plan outside the workspace tiers gets weeklyActionsPaidChatGpt; no plan, or a
        // workspace plan, gets weeklyActions.
        val limit = if (plan != null && !LocalQuotaConfig.workspaceTiers.contains(plan)) effective.weeklyActionsPaidChatGpt else effective.weeklyActions
        // Active only with a config that has started (no startsAt, or now at or past it) and is
        // not paused.
        val active = if (config != null) {
            val startsAt = config.startsAt
            (startsAt == null || now >= startsAt) && !store.isPaused(config, now)
        } else {
            false
        }
        // startsAt is passed on only while it is still in the future.
        val startsAt = config?.startsAt?.takeIf { it > now }
        val message = config?.message
        val paused = config != null && store.isPaused(config, now)
        val status = LocalQuotaStatus(active, remaining, limit, resetAt, startsAt, message, paused)
        // The status is computed on every backend but returned only for LOCAL.
        return if (appContainer.backend.state.value.mode == BackendMode.LOCAL) status else null
    }

    fun acknowledgeNotice() {
        uiState.update { it.copy(noticeAcknowledged = true) }
    }

    /** Selects the assistant at [index], or the default one (falling back to the current index). */
    fun selectAssistant(index: Int?) {
        uiState.update { state ->
            val profiles = appContainer.assistants.map { it.controller.profile.value }
            val target = if (index != null) {
                index
            } else {
                // Without an index, the profile chosen by indexOfPendingRequest is used, unless it
                // is a MIRI profile that is not running; browserIndex is used then.
                val preferred = app.tasks.AgentRuntime.indexOfPendingRequest(profiles)
                val candidate: Int? =
                    if (!profiles[preferred].running && profiles[preferred].control == AssistantKind.MIRI) null else preferred
                candidate ?: state.browserIndex
            }
            // coerceIn keeps the index inside the list: with three profiles, 5 becomes 2 and -1
            // becomes 0. It needs at least one assistant, since coerceIn throws when the range is
            // empty.
            val clamped = target.coerceIn(0, profiles.lastIndex)
            state.copy(
                selectedAssistant = profiles[clamped],
                assistants = profiles,
                selectedAssistantIndex = clamped,
                assistantSelected = true,
                assistantPickerOpen = false,
            )
        }
    }

    /**
     * Pure functions over state and model data, usable without an instance.
     */
    companion object {

        /** The reasoning effort to use: the chosen one if the selected model supports it, else the model's default. */
        fun effectiveEffort(state: AgentUiState): String? {
            val modelId = state.selectedModel ?: return null
            val model = (state.modelCatalog as List<ModelInfo>).firstOrNull { it.id == modelId } ?: return null
            val efforts = model.efforts
            val chosen = state.selectedReasoningEffort
            if (chosen != null) {
                // Example: a chosen "high" on a model offering "low" and "medium" with default
                // "medium" gives "medium"; a default the model does not list gives null.
                val supported = chosen.takeIf { efforts.any { it.id == chosen } }
                if (supported != null) {
                    return supported
                }
            }
            val fallback = model.defaultEffort
            if (fallback != null && efforts.any { it.id == fallback }) {
                return fallback
            }
            return null
        }

        /**
         * Returns effort only when the model lists it; a null effort or a model without efforts
         * gives null.
         */
        fun supportedEffort(model: ModelInfo, effort: String?): String? {
            val efforts = model.efforts
            if (efforts.isEmpty()) {
                return null
            }
            return effort?.takeIf { chosen -> efforts.any { it.id == chosen } }
        }
    }
}
