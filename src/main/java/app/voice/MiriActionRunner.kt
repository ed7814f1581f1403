/*
 * Runs voice-requested phone actions one run at a time. approveFile opens a run by storing a
 * unique run id and a normalized workspace path under stateLock, and clearAll closes it. Inside a
 * run, generateImage refuses unattended scheduling or confirmed sends, answers repeated calls from
 * the duplicate guard, and otherwise hands the call to agentRunner on the IO dispatcher. Questions
 * for the user go through awaitAnswer, which publishes one pending request and waits for
 * resolveChoice or handleChoiceText to answer it. Scheduled sends and WhatsApp-originated actions
 * each open their own run and close it in a finally block.
 */
package app.voice

import android.app.KeyguardManager
import accessibility.ConnectionState
import app.accessibility.RunHook
import app.agent.CalendarRepository
import app.agent2.ToolDefinition as ActionSpec
import app.talvalix.text.WebTaskResult as ConnectionOptions
import app.talvalix.text.DuplicateGuard
import app.talvalix.text.MiriActions
import app.talvalix.text.PersonalMemoryStore
import app.talvalix.text.PromptHost
import app.talvalix.text.PromptRequest
import app.talvalix.text.ResultStatus
import app.talvalix.text.ConnectionOptions as ScheduledMessage
import app.talvalix.text.ActionSessionStore as SessionStore
import app.talvalix.text.WebTaskResult
import app.choice.resolveChoiceInput
import app.support.SettingsStore
import app.system.ClockProvider
import app.tasks.ActionHandler
import app.tasks.ContactSource
import app.voice.UnattendedCheck as LazyValueProvider
import app.tasks.ModelFileCollector
import app.tasks.MultiArgHandler
import app.tasks.ProviderSwitch
import app.tasks.TitleNotificationJob
import app.tasks.UploadBatchJob
import app.whatsapp.WhatsAppPolicy
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.time.OffsetDateTime
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * unattendedCheck is called as a Boolean-returning function. While it is true, schedule tools and
 * confirmed sends are refused and runUnlessBusy asks nothing.
 */
internal class MiriActionRunner(
    application: AgentApplication,
    memory: PersonalMemoryStore,
    modelFiles: ModelFileCollector,
    uploads: UploadBatchJob,
    private val unattendedCheck: LazyValueProvider,
    providerSwitch: ProviderSwitch,
    contactSource: ContactSource,
    titleJob: TitleNotificationJob,
    private val actionDispatcher: ActionHandler,
) : SessionStore, PromptHost {

    /**
     * Guards activeRunId, workspacePath, pendingAnswer and pendingPick, and the writes to
     * pendingRequestState and choiceState; the duplicate guard uses its own lock.
     */
    private val stateLock = Any()
    private val pendingRequestState = MutableStateFlow<PendingAction?>(null)
    /** Single in-flight question awaiting the user's answer. */
    val pendingRequest: StateFlow<PendingAction?> = pendingRequestState.asStateFlow()
    /**
     * Set only when a calendar tool completes with a uri and a parsable start; nothing in this
     * class resets it.
     */
    @JvmField val pendingReminderState = MutableStateFlow<CalendarEventRequest?>(null)
    val pendingReminder: StateFlow<CalendarEventRequest?> = pendingReminderState.asStateFlow()
    /**
     * Published only by clearAll from pendingPick, and reset to null when a run opens and before
     * every tool call.
     */
    @JvmField val choiceState = MutableStateFlow<ContactPickRequest?>(null)
    val pendingChoice: StateFlow<ContactPickRequest?> = choiceState.asStateFlow()
    /**
     * Holds "runId:uuid", so two approvals with the same runId still get distinct ids for
     * checkRunActive to compare.
     */
    private var activeRunId: String? = null
    private var workspacePath: String? = null
    /**
     * At most one question waits at a time; awaitAnswer refuses a second while this is set.
     */
    private var pendingAnswer: CompletableDeferred<String?>? = null
    /**
     * The contact pick found during the run, paired with the selectionOwner() value read when it
     * was stored; it is published only when the run ends.
     */
    private var pendingPick: Pair<ContactPickRequest, Any?>? = null
    @Volatile var selectionOwner: () -> Any? = { null }
    @Volatile var resultListener: MultiArgHandler? = null
    /**
     * While either flag is set, runUnlessBusy returns null instead of prompting.
     */
    @Volatile private var scheduling = false
    @Volatile var whatsAppSending = false
        private set

    /** Whether the run has no user to answer (the unattended check), and whether a scheduled send runs. */
    fun isUnattended(): Boolean = unattendedCheck()
    val unattendedScheduling: Boolean get() = scheduling

    /**
     * onCancel runs at the end of every clearAll; clock() is read as a Number and treated as
     * milliseconds against the duplicate window.
     */
    private val onCancel = RunHook(8)
    private val clock = RunHook(9)

    private val accessibilityProbe = AccessibilityProbe(application, 0)
    private val notificationAccessCheck = NotificationAccessCheck(application, 0)
    private val whatsAppSenderA = WhatsAppSenderJob(this, application, providerSwitch, null, 0)
    private val whatsAppSenderB = WhatsAppSenderJob(this, application, providerSwitch, null, 1)
    private val whatsAppReply = WhatsAppReplyTask(this, application, providerSwitch, null)
    private val toggle = ToggleSuspendLambda(application, null)
    private val accessibilityCheck = AccessibilityCheck(2, null)
    private val gmailOpener = GmailDraftOpener(this, application)
    private val settingsStore = SettingsStore(this, application, providerSwitch, 15)
    private val clockProvider = ClockProvider(application, 1)
    /**
     * agentRunner is invoked with request id, run id, tool name, arguments and workspace path, and
     * returns a WebTaskResult.
     */
    internal val agentRunner = AgentRunner(
        CalendarRepository(
            application, this, memory, whatsAppSenderA, whatsAppSenderB,
            whatsAppReply, toggle, null, accessibilityCheck, uploads, contactSource, gmailOpener,
            modelFiles, settingsStore, clockProvider, titleJob,
        ),
        null,
    )

    /**
     * Entries are keyed by workspace path, so each conversation workspace remembers only its
     * latest guarded call.
     */
    private val duplicateGuard = DuplicateGuard(0)

    override fun listSessions(): List<ActionSpec> = MiriActions.toolSpecs

    override suspend fun loadState() {
        clearAll()
    }

    override fun blockedIds(): Set<String> {
        val names = listSessions().map { it.name }.toSet()
        // Without notification access only the notifications action is dropped.
        return if (!runCatching { notificationAccessCheck() }.getOrDefault(true)) {
            names - "miri_notifications"
        } else names
    }

    override fun isReady(name: String): Boolean = when (name) {
        "miri_email_send", "miri_whatsapp_read" -> true
        else -> false
    }

    override suspend fun generateImage(callId: String, toolName: String, args: JsonObject): ConnectionOptions {
        // A "whole_request" argument is stripped before every check and before the tool sees the
        // arguments.
        val effectiveArgs = if ("whole_request" in args) {
            JsonObject(args - "whole_request")
        } else args
        val state = synchronized(stateLock) {
            // Throws CancellationException when no run is open; a run without a workspace path
            // fails checkNotNull.
            val runId = activeRunId ?: throw CancellationException("No active action run")
            val workspace = checkNotNull(workspacePath)
            runId to workspace
        }
        // With run id "r1:u9" and call "c7", the request id is "r1:u9:c7".
        val requestId = "${state.first}:$callId"
        // Schedule tools are refused whenever the run is unattended; send tools only when their
        // mode is "send_confirmed".
        val bedtime = if (unattendedCheck() && toolName in MiriActions.scheduleTools) WebTaskResult(
            requestId = requestId,
            status = ResultStatus.FAILED,
            reason = "This automation's moment is now, so nothing was scheduled. Tell the user " +
                    "what it is about instead",
            output = buildJsonObject { put("status", "schedule_unattended") },
        ).toResponse()
        else if (toolName in MiriActions.sendTools &&
            effectiveArgs["mode"]?.jsonPrimitive?.contentOrNull == "send_confirmed" && unattendedCheck()
        ) WebTaskResult(
            requestId = requestId,
            status = ResultStatus.FAILED,
            reason = "This automation runs with nobody watching, so nothing was sent. Tell the " +
                    "user the message is waiting for them",
            output = buildJsonObject { put("status", "send_unattended"); put("send_attempted", false) },
        ).toResponse() else null
        if (bedtime != null) return bedtime
        // The same action repeated within the guard's window is answered once as already done.
        val now = (clock() as Number).toLong()
        val reverseCall = synchronized(duplicateGuard.lock) {
            if (toolName in MiriActions.dedupedTools) {
                val entry = duplicateGuard.entries[state.second]
                // The request id comparison lets a call retried under the same id pass, and the
                // key joins the tool name with a fingerprint of its dedup arguments.
                if (entry != null && entry.requestId != requestId &&
                    entry.key == toolName + DuplicateGuard.fingerprint(MiriActions.dedupArguments(toolName, effectiveArgs))
                ) {
                    // Outside the window the old entry is left alone and the tool runs normally.
                    if (now - entry.atMillis <= duplicateGuard.windowMillis) {
                        if (!entry.reported) {
                            duplicateGuard.entries[state.second] = entry.copy(reported = true)
                            // An entry from 10 000 ms seen again at 13 500 ms reports 3 seconds;
                            // at 10 400 ms the 0 is raised to 1.
                            val seconds = ((now - entry.atMillis) / 1000).coerceAtLeast(1L)
                            return@synchronized WebTaskResult(
                                requestId = requestId,
                                status = ResultStatus.COMPLETED,
                                reason = "This exact action already ran $seconds seconds ago in this conversation " +
                                        "and was not repeated. Voice can deliver one request twice: tell the user " +
                                        "it is already done. Call it again only if the user asked for it a second " +
                                        "time after that result.",
                                output = buildJsonObject {
                                    put("status", "already_done")
                                    put("seconds_ago", seconds)
                                    put("repeated", false)
                                },
                            )
                        }
                        // A second repeat after the first was already reported drops the entry, so
                        // the tool runs again.
                        duplicateGuard.entries.remove(state.second)
                    }
                }
            }
            null
        }
        if (reverseCall != null) return reverseCall.toResponse()
        synchronized(stateLock) { choiceState.value = null; pendingPick = null }
        // Tools run off the caller's dispatcher on IO.
        val result = withContext(Dispatchers.IO) {
            agentRunner(requestId, state.first, toolName, effectiveArgs, state.second)
        }
        // Every result is recorded with its status and a fresh timestamp, so later repeats are
        // measured from completion.
        duplicateGuard.record(state.second, requestId, toolName, effectiveArgs, result.status, (clock() as Number).toLong())
        // A created event or reminder is published as a confirmation card.
        val calendarEvent = if (toolName in CALENDAR_TOOLS && result.status == ResultStatus.COMPLETED) {
            val uri = result.output["uri"]?.jsonPrimitive?.contentOrNull
            if (uri == null) null
            else {
                // OffsetDateTime.parse throws on a missing or malformed start, so such an event
                // produces no card.
                val start = runCatching {
                    OffsetDateTime.parse(result.output["start"]?.jsonPrimitive?.contentOrNull).toInstant().toEpochMilli()
                }.getOrNull()
                if (start == null) null
                else CalendarEventRequest(uri, result.output["title"]?.jsonPrimitive?.contentOrNull ?: "", start)
            }
        } else null
        if (calendarEvent != null) pendingReminderState.value = calendarEvent
        // A pick is considered when the tool asks for a choice or a contact search succeeds.
        if (result.status == ResultStatus.AWAITING_CHOICE ||
            (toolName == "miri_contacts_search" && result.status == ResultStatus.COMPLETED)) {
            // Here callId is the name of the workspace's parent directory, shadowing the
            // parameter: "/data/calls/abc/ws" gives "abc".
            val callId = File(state.second).parentFile?.name
            if (callId != null) {
                // Entries that are not objects or have blank or missing names are dropped; a
                // missing phone becomes "".
                val contacts = (result.output["contacts"] as? JsonArray)?.mapNotNull { element ->
                    val contact = element as? JsonObject ?: return@mapNotNull null
                    val name = contact["name"]?.jsonPrimitive?.contentOrNull?.takeIf { !it.isBlank() }
                        ?: return@mapNotNull null
                    Triple(
                        name,
                        contact["type"]?.jsonPrimitive?.contentOrNull,
                        contact["phone"]?.jsonPrimitive?.contentOrNull ?: "",
                    )
                }.orEmpty()
                // Fewer than two contacts give a null pick, which clears any earlier pendingPick
                // below.
                val pick = if (contacts.size < 2) null else ContactPickRequest(
                    callId = callId,
                    query = (effectiveArgs["contact"] ?: effectiveArgs["query"])
                        ?.jsonPrimitive?.contentOrNull?.trim().orEmpty(),
                    forCall = toolName == "miri_call",
                    options = contacts.map { (name, type, phone) ->
                        // The number only tells apart contacts sharing both name and type.
                        val detail = phone.takeIf {
                            // Two "Ana" entries both typed "mobile" show their numbers; "Ana"
                            // mobile and "Ana" work do not.
                            contacts.count { other -> other.first == name && other.second == type } > 1 &&
                                !phone.isBlank()
                        }
                        // Type and number are joined with " · "; spoken text is the bare name when
                        // there is no subtitle, else "Ana (mobile)".
                        val subtitle = listOfNotNull(type, detail).joinToString(" · ").takeIf { !it.isBlank() }
                        Option(
                            name = name,
                            subtitle = subtitle,
                            spoken = if (subtitle == null) name else "$name ($subtitle)",
                        )
                    },
                )
                synchronized(stateLock) {
                    pendingPick = pick?.let { it to selectionOwner() }
                }
            }
        }
        // Refusals and duplicate answers return earlier, so the listener only sees results that
        // ran.
        resultListener?.invoke(toolName, result.status)
        return result.toResponse()
    }

    /**
     * A random call id means the duplicate guard never treats this call as a retry of an earlier
     * one.
     */
    override suspend fun sendMessage(toolName: String, args: JsonObject): ConnectionOptions = generateImage(
        callId = UUID.randomUUID().toString(),
        toolName = toolName,
        args = args,
    )

    /**
     * True whenever any tool name survives blockedIds, so it depends only on the tool specs and
     * notification access.
     */
    override fun isLive(): Boolean = blockedIds().isNotEmpty()

    override fun approveFile(workspace: File, runId: String) {
        synchronized(stateLock) {
            // Starting a run while another is open throws IllegalStateException.
            check(activeRunId == null) { "A Miri action run is already active" }
            activeRunId = "$runId:${UUID.randomUUID()}"
            // The normalized absolute path keeps duplicate guard keys equal for different
            // spellings of one directory.
            workspacePath = workspace.absoluteFile.normalize().path
            choiceState.value = null
            pendingPick = null
        }
    }

    override fun clearAll() {
        synchronized(stateLock) {
            activeRunId = null
            workspacePath = null
            // Cancelling the deferred makes a waiting awaitAnswer throw instead of hanging until
            // its timeout.
            pendingAnswer?.cancel()
            pendingAnswer = null
            pendingRequestState.value = null
            // A contact pick left by the finished run is published for the user.
            pendingPick?.let { choiceState.value = it.first }
            pendingPick = null
            onCancel()
        }
    }

    override fun backendStatus(): String {
        // A throwing access check counts as granted, so no suffix is added.
        val notifications = if (runCatching { notificationAccessCheck() }.getOrDefault(true)) "" else "; notification access is off"
        return "Miri native actions: ready (Gmail drafts and confirmed WhatsApp sending use Miri Accessibility)$notifications"
    }

    fun resolveChoice(callId: String, optionId: String?) {
        synchronized(stateLock) {
            // Answers for an old question id, or when no run is open, are ignored.
            if (activeRunId != null && pendingRequestState.value?.id == callId) {
                pendingAnswer?.complete(optionId)
            }
        }
    }

    /** Route a fresh prompt reply to the live selection; true when consumed. */
    fun handleChoiceText(text: String): Boolean {
        synchronized(stateLock) {
            val pending = pendingRequestState.value
            if (pending != null) {
                val request = pending.prompt
                // Free-text replies are matched only when the prompt has no fixed choices;
                // unmatched text is left for the caller.
                if (request.choices.isNotEmpty()) return false
                val choice = resolveChoiceInput(text, request) ?: return false
                // A "cancel" reply completes the question with null.
                resolveChoice(pending.id, if (choice == "cancel") null else choice)
                return true
            }
        }
        return false
    }

    suspend fun runUnlessBusy(request: PromptRequest): String? {
        // Scheduled and WhatsApp runs set these flags, so their tools cannot stop to ask the user.
        if (unattendedCheck() || scheduling || whatsAppSending) return null
        return withContext(Dispatchers.Main.immediate) { awaitAnswer(request) }
    }

    /** Publishes the question and waits up to two minutes for the answer. */
    private suspend fun awaitAnswer(request: PromptRequest): String? {
        val answer = CompletableDeferred<String?>()
        val pending = PendingAction(UUID.randomUUID().toString(), request)
        synchronized(stateLock) {
            // Throws CancellationException when no run is open.
            checkRunActive(null)
            check(pendingAnswer == null) { "Another action is waiting" }
            pendingAnswer = answer
            pendingRequestState.value = pending
        }
        try {
            actionDispatcher(pending)
            // withTimeout throws after 120 000 ms without an answer; the finally block still
            // clears the question.
            return withTimeout(120_000L) { answer.await() }
        } finally {
            synchronized(stateLock) {
                // Clears only its own question, so a cleanup after clearAll cannot erase a newer
                // one.
                if (pendingAnswer === answer) {
                    pendingAnswer = null
                    pendingRequestState.value = null
                }
            }
        }
    }

    fun checkRunActive(callId: String?) {
        synchronized(stateLock) {
            val runId = activeRunId
            // A null callId only requires some open run; otherwise it must equal the full
            // "runId:uuid" value.
            if (runId == null || callId != null && callId != runId) throw CancellationException("Miri action cancelled")
        }
    }

    /** Runs a scheduled message as a confirmed send in its own action run. */
    suspend fun scheduleSend(scheduleId: String, occurrence: Int, message: ScheduledMessage, workspace: File): WebTaskResult {
        // Schedule "s1", occurrence 3 gives "scheduled:s1:3"; approveFile throws if another run is
        // open.
        val requestId = "scheduled:$scheduleId:$occurrence"
        approveFile(workspace, requestId)
        scheduling = true
        try {
            val runState = synchronized(stateLock) {
                checkNotNull(activeRunId) to checkNotNull(workspacePath)
            }
            // Any channel other than "sms" is sent through WhatsApp.
            val tool = if (message.channel == "sms") "miri_sms_send" else "miri_whatsapp_send"
            val replay = buildJsonObject {
                put("contact", message.contact)
                put("message", message.text)
                put("mode", "send_confirmed")
            }
            return withContext(Dispatchers.IO) {
                agentRunner(requestId, runState.first, tool, replay, runState.second)
            }
        } finally {
            scheduling = false
            // The flag is reset and the run closed even when the send throws.
            clearAll()
        }
    }

    /** One WhatsApp-originated action; null while the screen runs another. */
    suspend fun runWhatsAppAction(conversation: String, toolName: String, arguments: JsonObject, workspace: File): WebTaskResult? {
        // Every action from one conversation shares this request id.
        val requestId = "whatsapp:$conversation"
        // Only tools allowed for WhatsApp that do not send a message may run.
        if (toolName !in WhatsAppPolicy.allowedTools || toolName in MiriActions.sendTools) {
            return WebTaskResult(
                requestId = requestId,
                status = ResultStatus.FAILED,
                reason = "This action cannot run from WhatsApp; nothing was done",
                output = buildJsonObject { put("status", "not_allowed") },
            )
        }
        val activeRun = synchronized(stateLock) {
            // Checking for an open run and approving the new one under one lock keeps another run
            // from starting in between.
            if (activeRunId != null) return null
            approveFile(workspace, requestId)
            checkNotNull(activeRunId) to checkNotNull(workspacePath)
        }
        whatsAppSending = true
        try {
            return withContext(Dispatchers.IO) {
                agentRunner(requestId, activeRun.first, toolName, arguments, activeRun.second)
            }
        } finally {
            whatsAppSending = false
            synchronized(stateLock) {
                // Closes the run only if it is still this one, leaving any newer run untouched.
                if (activeRunId == activeRun.first) clearAll()
            }
        }
    }

    companion object {
        val CALENDAR_TOOLS = setOf("miri_reminder_create", "miri_calendar_event_create")

        /**
         * Calls providerSwitch first, then throws with ConnectionState.lastError when set, else
         * the given message.
         */
        fun failAction(providerSwitch: ProviderSwitch, message: String): Nothing {
            providerSwitch()
            throw IllegalStateException(ConnectionState.lastError ?: message)
        }

        /** Throws while the keyguard is showing. */
        fun requireUnlocked(application: AgentApplication, action: String) {
            // A missing KeyguardManager is treated as unlocked.
            if (application.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked != true) return
            throw IllegalStateException("The phone is locked, so $action cannot run now. Nothing was opened or sent; ask the user to unlock the phone, then try again.")
        }
    }
}
