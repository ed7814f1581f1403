// The view model's own steps that its file calls but does not hold (session choice, model choice,
// attachment copy, send, unlock, checkout, the state observers), and the few members it reads from the
// chat store, queue, dictation, voice call and quota store under the names of its own version.
package app.agent

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.agent.chat.ModelInfo
import app.agent.chat.UsageError
import app.agent.purchase.PurchaseOutcome
import app.agent.purchase.PurchaseRequest
import app.agent.wakeword.ListeningStatus
import app.agent2.ChatSession
import app.audio.AudioChunkBuffer
import app.audio.SpeechRecognizerController
import app.audio.VoiceSession
import app.chat.MessageQueue
import app.miri.agent.LocalQuotaConfig
import app.miri.agent.LocalQuotaStore
import app.sync2.ChatStore
import app.tasks.collectState
import app.ui.AgentUiState
import app.ui.Attachment
import app.ui.AttachmentKind
import dev.dalmedor.app.R
import dev.dalmedor.app.miri.MiriWakeWordService
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.WeakHashMap
import kotlinx.coroutines.delay
import events.edit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

// ── Session choice after a long absence (restoreSession) ─────────────────────────────────────────
sealed interface SessionChoice
data class SwitchToSession(val sessionId: String) : SessionChoice
data object StartNewSession : SessionChoice
data object KeepSession : SessionChoice

// ── Model choice (loadModels) ───────────────────────────────────────────────────────────────────
object ModelSelection {
    /** Models usable in the current mode: the "-sol" models run only on the remote server. */
    fun filter(all: List<ModelInfo>, remote: Boolean): List<ModelInfo> =
        if (remote) all else all.filterNot { it.id.contains("-sol", ignoreCase = true) }

    /** The stored choice while the list still offers it, else null. */
    fun pick(selected: String?, models: List<ModelInfo>, remote: Boolean): String? =
        selected?.takeIf { id -> filter(models, remote).any { it.id == id } }

    /** The first model with its default effort (when the model lists it). */
    fun fallback(models: List<ModelInfo>): Pair<String, String?>? {
        val model = models.firstOrNull() ?: return null
        val effort = model.defaultEffort?.takeIf { d -> model.efforts.any { it.id == d } }
        return model.id to effort
    }
}

/** The daily briefing settings a new screen state starts with. */
internal fun briefingDefaults() = app.voice.DailyBriefingConfig(true, true, true, false, false, true, "", app.voice.BriefingLength.MEDIUM, "", "")

// ── Members read under the names of the view model's version ─────────────────────────────────────
val ChatStore.sessions: StateFlow<List<ChatSession>> get() = chats

/** A chat's own folder (its session file, attachments and workspace). */
fun ChatStore.directoryFor(sessionId: String): File = sessionFile(sessionId).parentFile!!

val MessageQueue.items: StateFlow<List<Any>> get() = updates

/** Drops every queued turn. */
fun MessageQueue.stop() = clear()

/** Stops dictation and drops what was heard. */
fun SpeechRecognizerController.stop() = stop(false)

/** Ends dictation early, keeping what was heard so far. */
fun SpeechRecognizerController.skip() = stop(true)

fun VoiceSession.attach(buffer: AudioChunkBuffer?) = attachBuffer(buffer)

// ── The weekly local-action quota over the quota store's preferences ─────────────────────────────
/** Where each quota store reads its settings ("local_codex_switches" / "quota"); registered at start. */
object LocalQuotaSources {
    private val apps = WeakHashMap<LocalQuotaStore, Application>()

    @Synchronized fun register(store: LocalQuotaStore, application: Application) { apps[store] = application }

    @Synchronized fun application(store: LocalQuotaStore): Application? = apps[store]
}

val LocalQuotaStore.lock: Any get() = this

fun LocalQuotaStore.clock(): Long = System.currentTimeMillis()

fun LocalQuotaStore.config(): LocalQuotaConfig? =
    LocalQuotaSources.application(this)?.let { app.agent.notify.readQuotaSettings(it) }

/** Records a plan bought now; a lifting plan lifts the quota for seven days. */
fun LocalQuotaStore.setPlan(plan: String) = saveAll(mapOf("plan_at" to clock()), mapOf("plan" to plan))

fun LocalQuotaStore.currentPlan(): String? = prefs.getString("plan", null)

/** True while a lifting plan bought in the last seven days pauses the quota. */
fun LocalQuotaStore.isPaused(config: LocalQuotaConfig, now: Long): Boolean {
    val plan = currentPlan() ?: return false
    return config.liftingPlans.contains(plan) && now - prefs.getLong("plan_at", 0L) <= 604_800_000L
}

fun LocalQuotaStore.weeklyCounts(now: Long): Map<String, Int> {
    var weekStart = prefs.getLong("week_start", 0L)
    if (weekStart <= 0L) return emptyMap()
    if (now >= weekStart + 604_800_000L) {
        weekStart += (now - weekStart) / 604_800_000L * 604_800_000L
        saveAll(mapOf("week_start" to weekStart), mapOf("counts" to null))
        return emptyMap()
    }
    val json = prefs.getString("counts", null) ?: return emptyMap()
    return runCatching {
        kotlinx.serialization.json.Json.parseToJsonElement(json).let { it as kotlinx.serialization.json.JsonObject }
            .mapNotNull { (k, v) -> v.jsonPrimitive.content.toIntOrNull()?.let { k to it } }.toMap()
    }.getOrDefault(emptyMap())
}

/** Actions counted this week in [categories]. */
fun LocalQuotaStore.remaining(categories: Set<*>, now: Long): Int =
    weeklyCounts(now).filterKeys { categories.contains(it) }.values.sum()

fun LocalQuotaStore.nextResetAt(now: Long): Long? {
    weeklyCounts(now)
    return prefs.getLong("week_start", 0L).takeIf { it > 0L }?.plus(604_800_000L)
}

// ── The view model's own steps ───────────────────────────────────────────────────────────────────
/** A copied attachment: the file in the chat folder, its shown name and type. */
class StoredAttachment(val file: File, val name: String, val mimeType: String)

/** Copies the content into the chat's attachment folder under a free name; images keep their type. */
fun MainViewModel.copyAttachment(
    kind: AttachmentKind, name: String, mimeType: String, dir: File, cacheDir: File, open: () -> InputStream?,
): StoredAttachment {
    val input = open() ?: throw IOException(getLocalizedString(R.string.unsupported_file_type))
    val safe = name.replace(Regex("[/\\\\:*?\"<>|]"), "_").ifBlank { if (kind == AttachmentKind.IMAGE) "image" else "attachment" }
    var target = File(dir, safe)
    var n = 1
    while (target.exists()) {
        target = File(dir, safe.substringBeforeLast('.') + "-" + n++ + (if (safe.contains('.')) "." + safe.substringAfterLast('.') else ""))
    }
    cacheDir.mkdirs()
    val temp = File.createTempFile("copy", ".part", cacheDir)
    try {
        input.use { source -> temp.outputStream().use { source.copyTo(it) } }
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
        }
    } finally {
        temp.delete()
    }
    return StoredAttachment(target, target.name, mimeType)
}

/** Makes sure the selected chat's folder exists before a turn starts. */
fun MainViewModel.resetWorkspace() {
    val sessionId = selectedSessionId.value ?: return
    val dir = appContainer.chatStore.directoryFor(sessionId)
    if (!dir.isDirectory && !dir.mkdirs()) throw IOException("Cannot create " + dir.path)
}

/** Moves the agent to the remote server and reloads config, models and usage there. */
suspend fun MainViewModel.switchToCloud() {
    appContainer.backend.selectMode(app.tasks.BackendMode.REMOTE)
    reload()
}

/** The backend choice "local Codex" (LocalModeEnabler); a refusal shows as the screen's error. */
@Suppress("UNCHECKED_CAST")
fun MainViewModel.useLocalCodex(): kotlinx.coroutines.Job = launchInScope(LocalModeEnabler(this, null) as suspend () -> Unit)

/** The backend choice "managed server" (ReadyStateChecker): only a signed-in user may switch. */
@Suppress("UNCHECKED_CAST")
fun MainViewModel.useManagedCodex(): kotlinx.coroutines.Job = launchInScope(ReadyStateChecker(this, null) as suspend () -> Unit)

/* reportDeviceChange is RegisterPushTask.kt's. */

/** Refreshes usage; if a limit is still used up, shows it and keeps the text in the composer, else sends. */
suspend fun MainViewModel.showLimitSheet(text: String, attachments: List<Attachment>) {
    val error: UsageError? = refreshLimitsIfExhausted()
    if (error != null || hasExhaustedLimit()) {
        composerState.text = text
        // The field cleared itself on send: the text goes back into it.
        updateState { it.edit(incomingDraft = text) }
        showLimitNotice(error?.message ?: getLocalizedString(R.string.turn_limit), error?.kind ?: app.agent2.ErrorInfo.values().first())
    } else {
        sendDirect(text, attachments)
    }
}

/** During a voice call, typed text goes into the live chat's turn. */
suspend fun MainViewModel.sendToVoiceCall(sessionId: String, text: String) {
    val state = uiState.value
    appContainer.chatSessions().send(sessionId, text, state.selectedModel, MainViewModel.effectiveEffort(state), emptyList()) ?: refuseBusy(text)
}

/** A send refused because a turn already runs: the notice shows and the text goes back into the field. */
private fun MainViewModel.refuseBusy(text: String) {
    showError(getLocalizedString(R.string.miri_processing))
    updateState { it.edit(incomingDraft = text) }
}

/** Starts the turn with the attachments' paths; the composer's attachments are then cleared. */
suspend fun MainViewModel.send(
    imageFiles: List<File>, otherFiles: List<File>, state: AgentUiState, sessionId: String, text: String, model: String?,
) {
    awaitWarmup()
    prepareSession()
    val paths = (imageFiles + otherFiles).map { it.path }
    appContainer.chatSessions().send(sessionId, text, model, MainViewModel.effectiveEffort(state), paths) ?: return refuseBusy(text)
    uiState.update { it.copy(attachments = emptyList<Any?>()) }
}

/** Waits (up to a minute) for the user to unlock the device, then runs [action] as a message. */
suspend fun MainViewModel.unlockFlow(action: String, origin: String) {
    val keyguard = getApplication<Application>().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    try {
        var waited = 0L
        while (keyguard.isDeviceLocked && waited < 60_000L) {
            delay(500L)
            waited += 500L
        }
        if (keyguard.isDeviceLocked) {
            showError(getLocalizedString(R.string.unlock_required))
            return
        }
    } finally {
        uiState.update { it.copy(pendingStatus = null) }
    }
    sendMessage(action, emptyList())
}

/** Ends the voice call as the user asked. */
suspend fun MainViewModel.stopListening() {
    val call = appContainer.voiceCall
    call.stopConversation(true)
}

/** Starts a new, empty chat and selects it. */
suspend fun MainViewModel.resetSession() {
    val created = appContainer.chatStore.createSession()
    selectedSessionId.value = created.id
    uiState.update { it.copy(attachments = emptyList<Any?>(), error = null, limitNotice = null) }
    syncSessionHeader()
}

/** Opens the web checkout for a product; the plan is applied only after the backend verifies the payment. */
suspend fun MainViewModel.checkout(productId: String?, startedAt: Long?, offerIndex: Int?) {
    val product = productId ?: return
    val body = buildJsonObject {
        put("productId", product)
        if (offerIndex != null) put("offerIndex", offerIndex)
        if (startedAt != null) put("startedAt", startedAt)
    }
    val response = appContainer.backend.post("miri/billing/checkout", body, 20000L)
    val url = (response["url"] as? kotlinx.serialization.json.JsonPrimitive)?.content
        ?: throw IllegalStateException(getLocalizedString(R.string.purchase_verify_failed))
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    getApplication<Application>().startActivity(intent)
}

/** Verifies bought purchases with the backend; a cancel changes nothing. */
suspend fun MainViewModel.handlePurchase(request: PurchaseRequest, result: PurchaseOutcome) {
    when (result) {
        is PurchaseOutcome.Purchased -> verifyPurchases(result.purchases, true)
        PurchaseOutcome.Cancelled -> Unit
        is PurchaseOutcome.Failed -> showPlansMessage(result.message, true)
    }
}

/** Mirrors the chat list and the selected chat's messages into the screen state while streaming is on. */
suspend fun MainViewModel.streamReplies() {
    val store = appContainer.chatStore
    combine(selectedSessionId, store.chats) { id, chats -> id to chats }.collectLatest { (id, chats) ->
        val messages = if (id != null) store.messages(id) else emptyList()
        uiState.update { it.copy(sessions = chats, activeSessionId = id, messages = messages) }
        syncSessionHeader()
        // The open chat's messages follow its writes too: a streamed reply leaves the chat list as it is.
        if (id != null) store.messageFlow(id).collect { list -> uiState.update { it.copy(messages = list) } }
    }
}

// ── Observers started by the view model's init ───────────────────────────────────────────────────
/** Offers the wake word once the app starts, when the offer rules allow it. */
suspend fun MainViewModel.runWakeCheck() {
    if (!promptShown && shouldOfferWakeWord()) {
        promptShown = true
        showWakeWordOffer()
    }
}

/** First work after the screen opens: the quota source, permissions, places and the push snapshot. */
suspend fun MainViewModel.startupTask() {
    LocalQuotaSources.register(appContainer.localQuota, getApplication())
    // The start's diagnostics put the push snapshot in the holder and go to the crash report's keys,
    // each value redacted by the program's redaction list.
    val snapshot = K5.x_2()
    val diagnostics = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        app.tasks.DiagnosticsPayloadBuilder(this@startupTask, snapshot, getApplication(), null).invokeSuspend(u5.z_2.a) as l6.w_2
    }
    deviceSnapshot = snapshot.a as pushsync.PushToken?
    CauseChain.getCrashlytics(getApplication())?.let { crashlytics ->
        for ((key, value) in diagnostics.a) crashlytics.setCustomKey(key as String, app.agent2.TextSanitizer.sanitize((value as l6.l_2).a()))
    }
    refreshPermissions()
    refreshLocationData()
    refreshQuotaStatus()
}

private suspend fun MainViewModel.onBackendChange(block: suspend (BackendState) -> Unit) =
    appContainer.backend.state.collectLatest { block(it) }

suspend fun MainViewModel.observeStatus() {
    onBackendChange { s -> if (s.error != null) showError(s.error) }
}
suspend fun MainViewModel.observeSettings() {
    observePrefs(uiPrefs) { refreshQuotaStatus() }
}
suspend fun MainViewModel.observeStateJob() {
    // The chat turn is the screen's run (status row, stop and steer, the busy checks); the approval shown stays.
    viewModelScope.launch {
        appContainer.chatSessions().runState.collect { run ->
            val phase = when (run.phase) {
                app.agent2.RunPhase.IDLE -> agent.TurnPhase.IDLE
                app.agent2.RunPhase.THINKING -> agent.TurnPhase.RUNNING
                app.agent2.RunPhase.STOPPING -> agent.TurnPhase.STOPPING
                app.agent2.RunPhase.ERROR -> agent.TurnPhase.ERROR
            }
            updateState { s -> s.edit(runState = app.talvalix.text.RetryFlag(phase, run.sessionId, null, run.message, null, null, s.runState.approvalRequest)) }
        }
    }
    uiState.map { it.runState.isActive() }.distinctUntilChanged().collect { busy ->
    if (!busy) refreshQuotaStatus()
}
}
suspend fun MainViewModel.observeBanner() {
    uiState.map { it.infoMessage }.distinctUntilChanged().collect { notice ->
    if (notice != null) uiState.update { it.copy(noticeAcknowledged = false) }
}
}
suspend fun MainViewModel.observeWakeWord() {
    // The settings status line: whether the service listens, and whether Android silenced its microphone.
    viewModelScope.launch {
        combine(MiriWakeWordService.runningFlow, MiriWakeWordService.micSilenced as StateFlow<Boolean>) { running, busy -> running to busy }
            .collect { (running, busy) -> uiState.update { it.copy(wakeWordListening = running, wakeWordMicrophoneBusy = busy) } }
    }
    // Once the wake word listens, its offer has done its job.
    ListeningStatus.state.collect { listening -> if (listening.isActive()) uiState.update { it.copy(wakeWordPrompt = null) } }
}
suspend fun MainViewModel.observeScreen() {
    appContainer.streaming.collect { on -> if (on) syncSessionHeader() }
}
suspend fun MainViewModel.observeJobs() {
    appContainer.queue.items.collect { refreshQuotaStatus() }
}
suspend fun MainViewModel.observeAuth() {
    // The signed-in account shows in settings; sign-out takes it down.
    viewModelScope.launch {
        appContainer.accounts.account.collect { user ->
            // Signing in finishes the welcome (intro, then sign-in): it does not show again.
            if (user != null && UiExtras.of(uiState.value).welcomeVisible) appContainer.welcomeDone()
            uiState.update {
                it.copy(managedUserSignedIn = user != null, managedUserDisplayName = user?.displayName, managedUserEmail = user?.email,
                    welcomeVisible = UiExtras.of(it).welcomeVisible && user == null)
            }
        }
    }
    onBackendChange { s -> if (s.user == null) uiState.update { it.copy(activePurchase = null) } }
}
suspend fun MainViewModel.observeLoader() {
    onBackendChange { s -> uiState.update { it.copy(refreshing = s.connecting) } }
}
suspend fun MainViewModel.observeCheckout() {
    uiState.map { it.plans.open }.distinctUntilChanged().collect { open ->
    if (open) refreshSubscription("plans")
}
}
suspend fun MainViewModel.observeNavigate() {
    selectedSessionId.collect { syncSessionHeader() }
}
suspend fun MainViewModel.observeFullVersionOffer() {
    appContainer.fullVersionOfferPage.collect { page ->
        if (page != null) {
            updateState { it.edit(fullVersionOffer = page) }
            appContainer.fullVersionOfferPage.value = null
        }
    }
}
suspend fun MainViewModel.observeDispatch() {
    selectedSessionId.collect { id -> if (id != null) prewarmSession(id) }
}
suspend fun MainViewModel.observeSchedule() {
    refreshLimitsOnResume()
}
suspend fun MainViewModel.observeRemote(application: Application) {
    onBackendChange { s ->
    if (s.mode == app.tasks.BackendMode.REMOTE && s.connected) startWarmup()
}
}
suspend fun MainViewModel.observeWatch() {
    refreshPermissions()
}
suspend fun MainViewModel.observeWhatsApp() {
    refreshPermissions()
    // The phone's WhatsApp state (the backend's feature switch, the pairing) reaches the screen as it changes.
    appContainer.whatsApp().store.stateFlow.collect { phone ->
        uiState.update { it.copy(health = app.ui.WhatsAppUiState.copy(it.whatsapp, phone, null, false, 0L, 14)) }
    }
}
suspend fun MainViewModel.observeSession() {
    selectedSessionId.collect { uiState.update { it.copy(documentPreview = null) } }
}
suspend fun MainViewModel.observeFiles() {
    selectedSessionId.collect { id -> if (id != null) appContainer.chatStore.directoryFor(id).mkdirs() }
}
suspend fun MainViewModel.observePlans() {
    uiState.map { it.plans.subscription }.distinctUntilChanged().collect { refreshQuotaStatus() }
}
suspend fun MainViewModel.observeSettingsFlow() {
    observePrefs(uiPrefs) { key -> if (key == "model" || key == "reasoningEffort") loadModels() }
}
suspend fun MainViewModel.observeVoice() {
    // The call's state is the screen's voiceState (the voice bar, the busy checks).
    viewModelScope.launch { collectState() }
    (appContainer.voiceCall.state as StateFlow<app.talvalix.text.ConnectionState>).collect { call ->
    if (!call.isActive()) uiState.update { it.copy(pendingStatus = null) }
}
}
suspend fun MainViewModel.observeEvents() {
    events.collect { event -> if (event is String) showError(event) }
}
suspend fun MainViewModel.observeUsage() {
    viewModelScope.launch { appContainer.api.usageWindows.collect { windows -> uiState.update { it.copy(usageLimits = windows) } } }
    // Read once each time the backend becomes connected, to the end: a later change (a failed billing post) does not cut it off.
    appContainer.backend.state.map { it.connected }.distinctUntilChanged().collect { on -> if (on) runCatching { appContainer.api.refreshUsage() } }
}
suspend fun MainViewModel.observeLimits() {
    uiState.map { it.usageLimits }.distinctUntilChanged().collect {
    if (!hasExhaustedLimit()) uiState.update { it.copy(limitNotice = null) }
}
}
suspend fun MainViewModel.observeCodex() {
    appContainer.backend.state.map { it.connected }.distinctUntilChanged().collect { on -> if (on) runCatching { loadModels() } }
}
suspend fun MainViewModel.observeHelpers() {
    refreshLocationData()
}
suspend fun MainViewModel.observeLaunch() {
    maybeSwitchToCloud()
}
suspend fun MainViewModel.observeStartup() {
    startWarmup()
}
suspend fun MainViewModel.observeQueue() {
    appContainer.queue.items.collect { items ->
    if (items.isEmpty()) uiState.update { it.copy(pendingStatus = null) }
}
}
suspend fun MainViewModel.observeSpeech() {
    // The recognizer's dictation state feeds the composer (uiState.dictation) and the dictation toggle.
    viewModelScope.launch { (appContainer.speech.stateFlow as StateFlow<app.voice.DictationState>).collect { d -> uiState.update { it.copy(dictation = d) } } }
    (appContainer.voiceCall.state as StateFlow<app.talvalix.text.ConnectionState>).collect { call -> if (call.isActive()) appContainer.speech.stop() }
}
suspend fun MainViewModel.observeModels() {
    uiState.map { it.selectedModel to it.selectedReasoningEffort }.distinctUntilChanged().collect { (m, e) ->
    savePreferredModel(m, e)
}
}
suspend fun MainViewModel.observeAccount() {
    onBackendChange { s -> if (s.user != null) refreshSubscription(null) }
}
suspend fun MainViewModel.observeBilling() {
    onBackendChange { refreshQuotaStatus() }
}
suspend fun MainViewModel.observeCalendar() {
    refreshLocationData()
}
suspend fun MainViewModel.observeHealth() {
    refreshPermissions()
}
suspend fun MainViewModel.observeTheme() {
    observePrefs(uiPrefs) { key ->
    if (key == "app_theme") {
        val name = uiPrefs.getString("app_theme", null)
        val theme = app.ui.ThemeMode.entries.firstOrNull { it.name == name } ?: app.ui.ThemeMode.LIGHT
        uiState.update { it.copy(appTheme = theme) }
    }
}
}
/**
 * The cards a finished run leaves on the screen: the action runner's contact pick and created
 * event, and the registered miri_choice tool's two-answer card, whose pickState the card's answer
 * and dismissal clear. The question a run waits on (a saved workflow's approval) is the approval
 * card; its answer (onApproval) goes to the run coordinator under the question as the request id.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MainViewModel.observeActionCards() = kotlinx.coroutines.coroutineScope {
    launch {
        appContainer.runCoordinator.state.map { it.pendingRequest }.distinctUntilChanged().collect { question ->
            val approval = question?.let { app.agent2.Approval(it, it, null, null, k6.w_2(emptyMap<String, Any>())) }
            updateState { s -> s.edit(runState = s.runState.let { app.talvalix.text.RetryFlag(it.phase, it.threadId, it.sessionId, it.message, it.detail, it.text, approval) }) }
        }
    }
    val runner = appContainer.interactionController
    combine(runner.pendingChoice, appContainer.choiceTool().pickState as StateFlow<app.miri.ChoicePick?>, runner.pendingReminder) { contact, choice, event ->
        Triple(contact, choice, event)
    }.collect { (contact, choice, event) -> updateState { it.edit(contactPick = contact, choicePick = choice, calendarUndo = event) } }
}
suspend fun MainViewModel.observeConnection() {
    // A failed exchange (an error) waits for the user's reload: connecting again at once would loop.
    onBackendChange { s -> if (!s.connected && s.error == null && s.autoConnect) startWarmup() }
}

/** Calls [onChange] with each changed key of [prefs] until the caller is cancelled. */
private suspend fun MainViewModel.observePrefs(prefs: SharedPreferences, onChange: suspend (String?) -> Unit) {
    val keys = kotlinx.coroutines.channels.Channel<String?>(kotlinx.coroutines.channels.Channel.CONFLATED)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> keys.trySend(key) }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    try {
        for (key in keys) onChange(key)
    } finally {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
