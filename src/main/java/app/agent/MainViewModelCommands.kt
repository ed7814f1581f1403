/*
 * The view-model commands MainActivity and its screen actions call by name, written over the
 * view model's public state (uiState, the container, the preference stores). Each changes the UI
 * state through events.edit or hands on to the container component that does the work.
 */
package app.agent

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.messages.InAppMessage
import app.ui.WorkspaceFileItem
import events.edit
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The container under the name the activity reads it by. */
val MainViewModel.graph: app.tasks.AgentRuntime get() = appContainer

/** The UI state under the name the activity updates it by. */
val MainViewModel.state: MutableStateFlow<app.ui.AgentUiState> get() = uiState

/** The "ui" preferences (last_seen, model, theme...). */
val MainViewModel.prefs: android.content.SharedPreferences get() = uiPrefs

/** The wake-word preferences ("miri_wake_word"). */
val MainViewModel.wakeWordPrefs: app.miri.WakeWordPrefs get() = wakeWordStore

/** The chat the screen shows; setting it selects that chat (OPEN_CHAT). */
val MainViewModel.openChatId: MutableStateFlow<String?> get() = selectedSessionId

fun MainViewModel.appContext(): Context = getApplication<Application>().applicationContext

/** Per view model: the command runs in flight and the startup job (see activeRuns). */
private class RunBook { var activeRuns = 0; var startupJob: Job? = null }
private val runBooks = WeakHashMap<MainViewModel, RunBook>()
private fun MainViewModel.book(): RunBook = synchronized(runBooks) { runBooks.getOrPut(this) { RunBook() } }

/** Launch commands in flight; while above zero the activity's onStart skips the startup task. */
var MainViewModel.activeRuns: Int
    get() = book().activeRuns
    set(value) { book().activeRuns = value }

var MainViewModel.startupJob: Job?
    get() = book().startupJob
    set(value) { book().startupJob = value }

/** Runs one of the activity's tasks in the view model's scope; a failure is shown as an error. */
fun MainViewModel.runTask(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
    try {
        block()
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        showError(e.message ?: e.toString())
    }
}

/** Starts the screen's work once onboarding and setup are done: replies stream and chats load. */
fun MainViewModel.start() {
    startStreaming()
    refresh()
}

fun MainViewModel.refreshAccessibility() {
    val enabled = a11y.A11yHelper.isEnabled(appContext())
    uiState.value = uiState.value.edit(accessibilityCard = !enabled && uiState.value.accessibilityCard)
}

fun MainViewModel.refreshRoutines() {
    appContainer.routines().sync(false)
    uiState.value = uiState.value.edit(routines = appContainer.routines().routines())
}

fun MainViewModel.refreshAssistant() {
    uiState.value = uiState.value.edit(isDefaultAssistant = assist.AssistantCheck.isDefaultAssistant(appContext()))
}

fun MainViewModel.refreshWhatsAppStatus() {
    launchInScope { appContainer.whatsApp().refreshIfReady() }
}

/** The WhatsApp permission notice goes once the user opens the grant flow from it. */
fun MainViewModel.dismissPermissionNotice() {
    updateState { it.edit(infoMessage = null) }
}

/** Shows [message] as the notice to read (the state's infoMessage). */
fun MainViewModel.showInfo(message: String) {
    updateState { it.edit(infoMessage = message) }
}

/** Marks the voice bar as listening (or not) before the voice task starts. */
fun MainViewModel.setListening(listening: Boolean) {
    if (!listening) launchInScope { stopListening() }
}

/** Starts a voice conversation, optionally in a given chat and with a first text to say (its greeting). */
fun MainViewModel.startVoice(session: String?, say: String?) {
    if (session != null) selectedSessionId.value = session
    val muted = uiState.value.voiceMuted
    launchInScope {
        try {
            // With no chat open, the call starts one, as a command does (CommandTask): what is said, typed or
            // commanded during the call then lands in the call's chat, not in "another chat".
            if (selectedSessionId.value == null) resetSession()
            appContainer.voiceController.startConversation(selectedSessionId.value, null, null, muted, say, false, false)
        } catch (e: Exception) {
            showError(e.message ?: e.toString())
        }
    }
}

/** The daily briefing playing now (the container keeps it), for the play/pause and chapter buttons. */
val MainViewModel.liveSession: app.voice.BriefingPlayer? get() = appContainer.briefing

fun MainViewModel.fileFor(item: WorkspaceFileItem): File = resolveAttachmentFile(item)

fun MainViewModel.openInApp(item: WorkspaceFileItem) = openDocument(item)

fun MainViewModel.select(sessionId: String) {
    selectedSessionId.value = sessionId
    updateState { it.edit(drawerOpen = false, settingsOpen = false) }
    syncSessionHeader()
}

fun MainViewModel.removeAttachment(id: String) {
    updateState { s -> s.edit(attachments = s.attachments.filterNot { (it as? app.ui.Attachment)?.id == id }) }
}

fun MainViewModel.stop() = stopGeneration()

fun MainViewModel.stopBrowsing() {
    updateState { it.edit(browserOpen = false) }
}

/** Drops one queued turn (by its id) before it is sent. */
fun MainViewModel.cancelQueued(id: String): Job = launchInScope {
    val queue = appContainer.queue
    val kept = generateSequence { queue.poll() }.toList().filterNot { (it as? app.agent2.QueuedTurn)?.id == id }
    kept.forEach { queue.offer(it!!) }
}

fun MainViewModel.toggleVoiceMute() {
    val muted = !uiState.value.voiceMuted
    appContainer.voiceCall.setMuted(muted)
    updateState { it.edit(voiceMuted = muted) }
}

fun MainViewModel.cancelDictation() {
    appContainer.speech.stop(false)
}

fun MainViewModel.openBrowser(index: Int?) {
    updateState { it.edit(browserOpen = true, browserIndex = index ?: it.browserIndex, drawerOpen = false, settingsOpen = false) }
}

fun MainViewModel.closeBrowser() {
    updateState { it.edit(browserOpen = false) }
}

fun MainViewModel.setWebBrowserHidden(hidden: Boolean) {
    uiPrefs.edit().putBoolean("web_browser_hidden", hidden).apply()
    updateState { it.edit(webBrowserHidden = hidden) }
}

/** Clears the in-app browser's cookies and storage. */
fun MainViewModel.clearBrowserData(): Job = launchInScope {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        android.webkit.WebStorage.getInstance().deleteAllData()
    }
}

/** Sends a report about one reply (its text, the reason and the user's note) to the backend (miri/report). */
fun MainViewModel.reportReply(reply: String, reason: Any?, note: String): Job = launchInScope {
    SendReportJob(this, reason as app.ui.ReportReason, reply, note)()
}

fun MainViewModel.setWakeWordLocked(locked: Boolean) {
    wakeWordStore.prefs.edit().putBoolean("locked", locked).apply()
    updateState { it.edit(wakeWordLocked = locked) }
}

fun MainViewModel.closeWakeWordOffer() {
    offerStore.prefs.edit().putBoolean("closed", true).apply()
    updateState { it.edit(wakeWordOffer = null) }
}

fun MainViewModel.closeFullVersionOffer() {
    updateState { it.edit(fullVersionOffer = null) }
}

fun MainViewModel.setVoiceVolume(volume: Int) {
    val clamped = volume.coerceIn(50, 200)
    uiPrefs.edit().putInt("voice_volume", clamped).apply()
    updateState { it.edit(voiceVolume = clamped) }
}

/** Opens WhatsApp (the chat with Miri's number when paired). */
fun MainViewModel.openWhatsApp() {
    val context = appContext()
    val intent = context.packageManager.getLaunchIntentForPackage("com.whatsapp")
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"))
    runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        .onFailure { showError(it.message ?: it.toString()) }
}

fun MainViewModel.whatsappOpened() {
    uiPrefs.edit().putBoolean("whatsapp_opened", true).apply()
    updateState { it.edit(whatsappFocus = false) }
}

fun MainViewModel.whatsappInviteShown() {
    uiPrefs.edit().putInt("whatsapp_invite_shown", uiPrefs.getInt("whatsapp_invite_shown", 0) + 1).apply()
}

fun MainViewModel.whatsappInviteRetired() {
    uiPrefs.edit().putBoolean("whatsapp_invite_retired", true).apply()
}

/** Pairs this phone with the WhatsApp relay and opens the chat with the link code. */
fun MainViewModel.joinWhatsApp(): Job = launchInScope {
    val code = appContainer.whatsApp().fetchLinkCode()
    val context = appContext()
    val uri = Uri.parse("https://wa.me/?text=" + Uri.encode(code))
    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun MainViewModel.tryWhatsApp() {
    uiPrefs.edit().putBoolean("whatsapp_tried", true).apply()
    openWhatsApp()
}

fun MainViewModel.model(model: String) {
    savePreferredModel(model, uiState.value.selectedReasoningEffort)
    updateState { it.edit(selectedModel = model) }
}

fun MainViewModel.reasoningEffort(effort: String) {
    savePreferredModel(uiState.value.selectedModel, effort)
    updateState { it.edit(selectedReasoningEffort = effort) }
}

fun MainViewModel.incomingDraftTaken() {
    updateState { it.edit(incomingDraft = null) }
}

fun MainViewModel.composerLaunchTaken() {
    updateState { it.edit(composerLaunch = null) }
}

/** The showcase card goes; its id is remembered so it does not come back. */
fun MainViewModel.dismissShowcase(id: Long) {
    uiPrefs.edit().putLong("showcase_dismissed", id).apply()
    // The container forgets this request (a newer one stays), so the screen does not show it again.
    app.tasks.ActionDispatcher2(1, this, MainViewModel::class.java, "dismissShowcase", "dismissShowcase(J)V", 0, 22).invoke(id)
    updateState { it.edit(showcase = null) }
}

fun MainViewModel.replayShowcase() {
    uiPrefs.edit().remove("showcase_dismissed").apply()
    appContainer.offerShowcase()
}

fun MainViewModel.dismissInAppMessage(message: InAppMessage) {
    uiPrefs.edit().putBoolean("in_app_dismissed_" + message.id, true).apply()
    updateState { it.edit(inAppMessage = null) }
}

/** A screen action that transforms the UI state (MainActivity passes ActivityCallback kind 3). */
fun MainViewModel.updateState(transform: I5.c_2) {
    updateState { transform.invoke(it) as app.ui.AgentUiState }
}

/** Deletes a chat: its folder (session file, messages, attachments) goes and the list reloads. */
fun MainViewModel.deleteChat(sessionId: String) {
    val store = appContainer.chatStore
    launchInScope {
        // The chat's thread opening ahead ends first: finishing later, it would make the chat's folder again.
        val prewarms = appContainer.chatSessions().prewarmJobs
        synchronized(prewarms) { prewarms[sessionId] }?.cancelAndJoin()
        // The store's own delete (QueuedAction's chat branch): its rows and its folder go under the store's lock.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.sync2.lockedBlock(store) { QueuedAction(29, store, sessionId).invoke() } }
        if (selectedSessionId.value == sessionId) selectedSessionId.value = null
        store.refresh(null)
        reload()
    }
}

/** Renames a chat: its stored title changes and the list reloads. */
fun MainViewModel.renameChat(sessionId: String, title: String) {
    val store = appContainer.chatStore
    launchInScope {
        // The title is the sessions row's (ActionRunnable's rename branch); the chat has no title file.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.sync2.lockedBlock(store) { app.ui.ActionRunnable(store, title, sessionId, 10).invoke() } }
        store.refresh(sessionId)
        syncSessionHeader()
    }
}

/** Opens url (a mail's web search page from the My Day briefing) in the in-app browser and shows its panel. */
fun MainViewModel.openInBrowser(url: String) {
    appContainer.web.dispatch(ui.BrowserAction(ui.BrowserAction.OPEN, url, true))
    openBrowser(null)
}
