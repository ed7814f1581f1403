package app.core

import app.overlay.OverlayController
import app.session.ChatSession
import app.storage.SessionStorage
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * Runs the agent's turns one at a time: a run adds the user's text to the [chatSession], lets the
 * [engine] answer it with the tools of the [registry], adds the answer and saves the session to
 * [storage]. The [overlay] shows the run while it lasts. [state] tells whether a run is going;
 * the hooks hear of runs starting, progressing and finishing; [onChange] of every state change.
 */
class RunCoordinator(
    val scope: CoroutineScope,
    val chatSession: ChatSession,
    val storage: SessionStorage,
    val registry: ToolRegistry,
    val overlay: OverlayController,
    private val onChange: () -> Any?,
    /** Opens a new chat for the runs when the chat session has none, and gives its id. */
    private val newChat: () -> String,
) {
    /**
     * Where the runs stand. [threadId] is the chat thread of the last run ([chatId], [threadKey] and
     * [sessionId] name the same thread); [pendingRequest] is a question waiting for the user's
     * confirmation.
     */
    data class RunState(
        val running: Boolean = false,
        val activeRun: String? = null,
        val threadId: String? = null,
        val pendingRequest: String? = null,
        val error: String? = null,
        /** What the run is doing now, as the voice conversation tells it ("Working"). */
        val activity: String? = null,
        /** The answer of the last finished run; empty while running or after a failure. */
        val finalMessage: String = "",
        val stopping: Boolean = false,
    ) {
        val status: app.agent2.RunStatus
            get() = when {
                stopping -> app.agent2.RunStatus.STOPPING
                running -> app.agent2.RunStatus.RUNNING
                error != null -> app.agent2.RunStatus.FAILED
                else -> app.agent2.RunStatus.IDLE
            }

        val id: String? get() = activeRun
        val chatId: String? get() = threadId
        val threadKey: String? get() = threadId
        val sessionId: String? get() = threadId

        fun isBusy(): Boolean = running || pendingRequest != null
    }

    /** Answers the user's text with the registry's tools; the container sets it to its chats' agent. */
    @Volatile
    var engine: (suspend (text: String, tools: ToolRegistry) -> String)? = null

    @Volatile
    var onRunStarted: ((Any?) -> Any?)? = null

    @Volatile
    var onRunProgress: ((Any?) -> Any?)? = null

    @Volatile
    var onRunFinished: ((Any?) -> Any?)? = null

    /** Guards [activeRunId] and [lastRunWarning]. */
    @JvmField
    val lock = Any()

    @JvmField
    var activeRunId: String? = null

    /** The phone number of the last call a run placed, or null; read under [lock]. */
    @JvmField
    var lastPhone: String? = null

    /** Why the last run could not answer, or null when it did. */
    @JvmField
    var lastRunWarning: String? = null

    @JvmField
    val currentRun = AtomicReference<Job?>(null)

    val mutableState = MutableStateFlow(RunState())
    val state: StateFlow<RunState> = mutableState.asStateFlow()

    private fun setState(value: RunState) {
        mutableState.value = value
        onChange()
    }

    /** The same flow as [state], under the names other callers use. */
    val runState: StateFlow<RunState> get() = state
    val stateFlow: StateFlow<RunState> get() = state

    private var confirmation: CompletableDeferred<Boolean>? = null

    fun isRunning(): Boolean = state.value.running

    fun isBusy(): Boolean = state.value.isBusy()

    fun hasActiveRun(): Boolean = synchronized(lock) { activeRunId != null }

    /** The chat the runs go to: the chat session's, or a new one that becomes the chat session's. */
    fun chatId(): String = synchronized(lock) { chatSession.threadId ?: newChat().also { chatSession.threadId = it } }

    /** Starts a run for [text]; null when a run is going already. */
    fun startRun(text: String): String? {
        val runId = synchronized(lock) {
            if (activeRunId != null) return null
            UUID.randomUUID().toString().also { activeRunId = it }
        }
        val threadId = chatId()
        generation.incrementAndGet()
        startedAt = System.nanoTime()
        output.setLength(0)
        val starting = RunState(running = true, activeRun = runId, threadId = threadId)
        setState(starting)
        onRunStarted?.invoke(starting)
        overlay.show(text)
        val job = scope.launch {
            var warning: String? = null
            try {
                chatSession.addUser(text)
                // The tools work in the chat's workspace (its folder is named by the chat) for this run.
                registry.attachFile(java.io.File(storage.directory, "$threadId/workspace").apply { mkdirs() }, runId)
                onRunProgress?.invoke(state.value)
                val engine = engine
                if (engine == null) {
                    warning = "No model is connected."
                } else {
                    val answer = engine(text, registry)
                    output.append(answer)
                    lastOutputAt = System.nanoTime()
                    chatSession.addAssistant(answer)
                }
                save(threadId)
            } catch (e: CancellationException) {
                warning = "The run was stopped."
                throw e
            } catch (e: Exception) {
                warning = e.message ?: e.javaClass.simpleName
            } finally {
                registry.reset()
                finish(runId, warning)
            }
        }
        synchronized(lock) { if (activeRunId == runId) currentRun.set(job) }
        return runId
    }

    private fun finish(runId: String, warning: String?) {
        synchronized(lock) {
            if (activeRunId != runId) return
            activeRunId = null
            lastRunWarning = warning
        }
        currentRun.set(null)
        overlay.hide()
        lastError = warning
        outcome = if (warning == null) "complete" else "failed"
        val finished = state.value.copy(
            running = false, activeRun = null, error = warning, stopping = false,
            finalMessage = if (warning == null) output.toString() else "",
        )
        setState(finished)
        onRunFinished?.invoke(finished)
        startWaiting()
    }

    /** User transcripts heard by the voice session, counted on any thread. */
    @JvmField
    val pendingCount = AtomicInteger()

    /** Texts submitted while a run was going; each starts, in order, when the run before it ends. */
    private val waitingTexts = ArrayDeque<String>()

    /** Runs [text] now, or after the runs before it: a submitted text is never dropped. */
    fun submitText(text: String) {
        synchronized(lock) { waitingTexts.addLast(text) }
        startWaiting()
    }

    private fun startWaiting() {
        val next = synchronized(lock) {
            if (activeRunId != null) null else waitingTexts.removeFirstOrNull()
        } ?: return
        if (startRun(next) == null) synchronized(lock) { waitingTexts.addFirst(next) }
    }

    /** The id of the run that is going, or null. */
    fun activeRun(): String? = state.value.activeRun

    private fun save(threadId: String) {
        val messages = JsonArray(chatSession.messages.value.map {
            buildJsonObject {
                put("role", JsonPrimitive(it.role))
                put("text", JsonPrimitive(it.text))
                put("time", JsonPrimitive(it.time))
            }
        })
        storage.write(threadId, buildJsonObject {
            put("id", JsonPrimitive(threadId))
            put("messages", messages)
        }.toString())
    }

    /** Cancels the running run; false when none is going. */
    fun cancelRun(): Boolean {
        val job = currentRun.get() ?: return false
        if (state.value.running) mutableState.value = state.value.copy(stopping = true)
        job.cancel()
        return true
    }

    fun cancelActive() {
        cancelRun()
    }

    /**
     * Asks the user to confirm [question] and waits for [respond]; a newer question answers the
     * older one with false.
     */
    suspend fun requestConfirmation(question: String): Boolean {
        val answer = CompletableDeferred<Boolean>()
        synchronized(lock) {
            confirmation?.complete(false)
            confirmation = answer
        }
        setState(state.value.copy(pendingRequest = question))
        try {
            return answer.await()
        } finally {
            synchronized(lock) { if (confirmation === answer) confirmation = null }
            if (state.value.pendingRequest == question) setState(state.value.copy(pendingRequest = null))
        }
    }

    /** Answers the pending confirmation; false when [requestId] is not the pending question. */
    fun respond(requestId: String, approved: Boolean): Boolean {
        if (state.value.pendingRequest != requestId) return false
        val answer = synchronized(lock) { confirmation } ?: return false
        return answer.complete(approved)
    }

    fun resolveRequest(requestId: String, approved: Boolean): Boolean = respond(requestId, approved)

    /** Ends the current turn: the run stops and a waiting confirmation is refused. */
    fun endTurn() {
        synchronized(lock) { confirmation }?.complete(false)
        cancelRun()
    }

    /** Cancels the run and drops any pending request. */
    fun stop() {
        synchronized(lock) { confirmation }?.complete(false)
        cancelRun()
        if (state.value.pendingRequest != null) {
            setState(state.value.copy(pendingRequest = null))
        }
    }

    fun cancelAll() = stop()

    // The run as a voice conversation owns it: the voice hears its result through [voiceCallback]
    // while [voiceAttached]; when the voice pauses, the run is detached and followed by itself.

    @Volatile var voiceAttached = false
    @Volatile var voiceCallback: ((String) -> Unit)? = null
    @Volatile var voiceRequest: String? = null
    @Volatile var detachedFromVoice = false

    /** Counts the runs started; a follower of an older run stops following when it moves on. */
    @JvmField val generation = AtomicInteger()

    @Volatile var activeTool: String? = null
    /** Completed when the followed run has ended. */
    @Volatile var completion: Job? = null
    @Volatile var lastError: String? = null
    @Volatile var lastEvent: Any? = null
    /** The answer text of the current run so far. */
    @JvmField val output = StringBuilder()
    @Volatile var outcome: String = "complete"
    @Volatile var lastOutputAt = 0L
    @Volatile var startedAt = 0L
    @JvmField val pendingEvents = ArrayList<Any?>()
    @Volatile var pendingQuestion: String? = null
    @Volatile var retries = 0
    @Volatile var tokensUsed = 0L
    @Volatile var runJob: Job? = null

    /**
     * Follows run [generation] of chat [threadId] after the voice let go of it: waits until that
     * run has ended (or a newer one started), keeps its outcome and completes [completion].
     */
    suspend fun followRun(completion: kotlinx.coroutines.CompletableJob, generation: Int, threadId: String) {
        try {
            val ended = state.first { !it.running || this.generation.get() != generation }
            if (this.generation.get() == generation && ended.threadId == threadId) {
                outcome = if (ended.error == null) "complete" else "failed"
                lastError = ended.error
            }
        } finally {
            detachedFromVoice = false
            completion.complete()
        }
    }
}
