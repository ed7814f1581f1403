package app.agent2

import app.agent.RemoteCodexConfig
import app.agent.RemoteCodexProcess
import app.codex.session.AgentRuntime
import app.overlay.OverlayController
import app.sync2.ChatStore
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Runs the chats' turns against the agent backend. Each chat of [store] is tied to one thread of
 * the Codex client [service] (app.codex.session.AgentRuntime, line JSON-RPC): the thread is opened
 * ahead (prewarm) or on the first send, and its id is kept in the chat's row. A send stores the
 * user message and an empty "streaming" reply, starts a turn on the chat's thread and follows the
 * client's events: text deltas are gathered and written to the reply every 75 ms, the finished
 * turn writes the final text. One turn runs at a time; [stopAll] interrupts it and resets the state
 * (StopSessionCoroutine). [runState] is the run as the screen sees it; [uiEvent] is the overlay. A new
 * thread offers the agent [tools] (dynamicTools), whose calls the container's listener runs.
 */
class ChatSessionManager(
    private val storeProvider: () -> ChatStore,
    @JvmField val service: Any,
    @JvmField val uiEvent: Any,
    @JvmField val scope: CoroutineScope,
    /** The tools a chat's thread offers the agent (the container's tool runner's, a starter build's list there). */
    private val tools: () -> List<ToolDefinition> = { emptyList() },
) {
    /** The chat store (sessions, messages, one folder per chat). */
    val store: ChatStore by lazy(storeProvider)

    /** The same Codex client, under the name the stop and close steps read. */
    val chatService: Any get() = service

    /** The same overlay, under the name the voice steps read. */
    val overlay: Any get() = uiEvent

    /** Guards the run fields below; never held across a suspension. */
    @JvmField val lock = Any()

    /** Serializes the store writes of the stream writer, the finish and the stop. */
    val callState: Mutex = Mutex()

    /** Bumped by every send and every stop; stream writers of an older generation end. */
    val generation = AtomicLong(0)

    /** The token of the latest turn; a stop resets the state only for its own turn. */
    val activeToken = AtomicLong(0)

    /** The chat whose turn runs now, null when idle. */
    @Volatile var activeThreadId: String? = null

    /** The agent thread of the running turn, null when idle. */
    @Volatile var sessionId: String? = null

    /** The reply text streamed so far and its revision (bumped by each delta). */
    @JvmField val text = StringBuilder()
    @Volatile var revision: Long = 0L
    private var streamItemId: String? = null
    private var streamItemStart = 0

    /** The running send, the running stream writer and the running stop. */
    @Volatile var activeJob: Job? = null
    @Volatile var pendingJob: Job? = null
    @Volatile var job: Job? = null

    /** Per-turn values (the turn id); cleared when the turn ends. */
    val savedState: MutableMap<String, Any?> = ConcurrentHashMap()

    /** "running", "stopping" or "complete". */
    @Volatile var status: String = "complete"

    val stateFlow = MutableStateFlow(ChatUiState())
    val runState: StateFlow<ChatUiState> get() = stateFlow

    /** Set once a stop has finished, so waiting screens can go on. */
    val stopFlow = MutableStateFlow(false)

    /** Chat id -> prewarm job (MainViewModel.prewarmSession registers them, locked on the map). */
    val prewarmJobs: MutableMap<String, Job> = HashMap()

    /** Chat id -> agent thread id, for threads opened by this process. */
    private val threads: MutableMap<String, String> = ConcurrentHashMap()
    private val threadOpening = Mutex()

    /** The texts of sends and instructions not yet handed to the agent. */
    private val pendingTexts: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Sequence of instructions; a stop lets only later ones report failures. */
    private val instructionSeq = AtomicLong(0)
    private val reportFloor = AtomicLong(0)

    @Volatile private var current: ManifestCoroutine? = null

    /** The in-flight part of the run; the stop clears it. */
    val chatStore: TurnStore = TurnStore()

    // ── Voice conversation state (ended by runVoiceSession) ─────────────────────────────
    @JvmField val voiceLock = Any()
    val voiceGeneration = AtomicLong(0)
    @Volatile var activeVoiceSession: VoiceRuntimeSession? = null
    @Volatile var voiceSocket: Any? = null
    @JvmField val voiceTranscript = StringBuilder()
    @Volatile var pendingVoiceTurn: String? = null
    val voiceState = MutableStateFlow(VoiceUiState())
    /** Set when a voice conversation has ended and its teardown is done. */
    val voiceActive = MutableStateFlow(false)

    /** The running turn's reply (or its failure's message); ResultAwaiter waits on it. */
    val gate = MutableStateFlow<kotlinx.coroutines.Deferred<*>>(kotlinx.coroutines.CompletableDeferred(Unit))

    /** Hears each message an instruction stored (ErrorReportJob). */
    @Volatile var onMessageAdded: ((ChatMessage) -> Unit)? = null

    init {
        // Every event of the client goes through handleRuntimeEvent.
        scope.launch { ScheduleStopCoroutine(this@ChatSessionManager) }
    }

    inner class TurnStore {
        /** Ends message [id] as [state], keeping its text or else [fallback]. */
        fun markInterrupted(id: String, fallback: String, state: String) = store.markMessage(id, fallback, state)

        /** Drops the texts still waiting to reach the agent. */
        fun clear() = pendingTexts.clear()
    }

    /** True while the agent client's process is up. */
    fun isConnected(): Boolean = (service as AgentRuntime).running

    /** True when [text] is already on its way to the agent (or is the voice turn being sent). */
    fun hasPending(text: String, voice: Boolean): Boolean =
        text in pendingTexts || (voice && pendingVoiceTurn == text)

    /** Opens chat [sessionId]'s thread ahead with the model and effort the screen shows. */
    suspend fun prewarm(sessionId: String, model: String?, effort: String?) {
        PrefetchThreadJob(this, sessionId, model ?: "", effort ?: "")()
    }

    /**
     * Makes sure chat [sessionId] has a thread on the running client and returns its id: the
     * known thread is resumed; otherwise a thread is started in the chat's folder (the parent of
     * [file]) with [instructions] (the recap of an older chat), and stored with the chat.
     */
    suspend fun openThread(sessionId: String, file: File, model: String, effort: String, instructions: String): String =
        // One opening at a time: a prewarm and a send of the same chat would each start a thread,
        // and the turn would run on one while the chat keeps the other.
        threadOpening.withLock { openThreadOnce(sessionId, file, model, effort, instructions) }

    private suspend fun openThreadOnce(sessionId: String, file: File, model: String, effort: String, instructions: String): String {
        val client = service as AgentRuntime
        val cwd = (file.parentFile ?: file).apply { mkdirs() }.absolutePath
        val known = threads[sessionId] ?: store.chats.value.firstOrNull { it.id == sessionId }?.engineThreadId
        if (known != null) {
            if (known in client.knownThreads) return known
            try {
                client.resumeThread(known, model, cwd)
                threads[sessionId] = known
                return known
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A thread the agent no longer has is replaced by a new one.
            }
        }
        val result = client.request(
            "thread/start",
            buildJsonObject {
                if (model.isNotBlank()) put("model", model)
                put("cwd", cwd)
                if (instructions.isNotBlank()) put("developerInstructions", instructions)
                if (effort.isNotBlank()) putJsonObject("config") { put("model_reasoning_effort", effort) }
                put("dynamicTools", app.agent3.TaskSessions.dynamicTools(tools()))
            },
        )
        val threadId = ((result["thread"] as? JsonObject)?.get("id") as? JsonPrimitive)?.content
            ?: throw IllegalStateException("The agent did not open a thread")
        client.knownThreads.add(threadId)
        threads[sessionId] = threadId
        store.db.execSQL("UPDATE sessions SET engine_thread=? WHERE id=?", arrayOf<Any>(threadId, sessionId))
        store.notifyChanged(null)
        return threadId
    }

    /**
     * Sends [text] with [attachments] (file paths) as a new turn of chat [sessionId]. The user
     * message and an empty streaming reply are stored at once; the reply fills as the agent
     * answers. Returns null when a turn is already running.
     */
    fun send(sessionId: String, text: String, model: String?, effort: String?, attachments: List<String>): Job? {
        val request = ManifestCoroutine.Request(sessionId, text, model, effort)
        val replyId = UUID.randomUUID().toString()
        val manifest = ManifestCoroutine(activeToken.get() + 1, request, replyId)
        val gen: Long
        synchronized(lock) {
            if (stateFlow.value.isBusy()) return null
            activeToken.set(manifest.token)
            gen = generation.incrementAndGet()
            current = manifest
            activeThreadId = sessionId
            this.sessionId = null
            pendingTexts.add(text)
            this.text.setLength(0)
            streamItemId = null
            streamItemStart = 0
            revision = 0L
            status = "running"
            savedState.clear()
            stopFlow.value = false
            stateFlow.value = ChatUiState(request.mode, "Thinking", RunPhase.THINKING, sessionId)
        }
        val history = ArrayList<ChatMessage?>(store.messages(sessionId))
        store.addMessage(newMessage(sessionId, "user", text, attachments))
        store.addMessage(ChatMessage(replyId, sessionId, "assistant", "", System.currentTimeMillis(), "streaming", emptyList<String>()))
        val done = U5.CompletableDeferredImpl(null)
        gate.value = done
        val send = scope.launch(Dispatchers.IO) {
            val instructions = if (threads[sessionId] == null && store.chats.value.firstOrNull { it.id == sessionId }?.engineThreadId == null) recapOf(history) else ""
            dispatch(gen, done, sessionId, instructions, history, text, "", ArrayList(attachments), model ?: "")
        }
        manifest.primaryJobs.add(send)
        activeJob = send
        // The chat list is reread once the turn is over (its order and titles follow the reply).
        scope.launch { FlowCollectCoroutine(done, this@ChatSessionManager, 0L, sessionId)(this) }
        return send
    }

    /**
     * Runs one turn: opens the chat's thread when [threadId] is empty, uploads the user's files to
     * the server, starts the turn with the user's text and the files' server paths, and waits for
     * turn/completed. [done] gets the final reply text, or the failure's message.
     */
    suspend fun dispatch(
        generation: Long,
        done: U5.t_2,
        sessionId: String,
        instructions: String,
        history: ArrayList<ChatMessage?>,
        text: String,
        threadId: String,
        attachments: ArrayList<String>,
        model: String,
    ) {
        val client = service as AgentRuntime
        val manifest = current?.takeIf { this.generation.get() == generation } ?: return
        try {
            client.awaitReady()
            val thread = threadId.ifEmpty {
                openThread(sessionId, store.threadFile(sessionId), model, manifest.request.effort ?: "", instructions)
            }
            synchronized(lock) {
                if (this.generation.get() != generation) return
                this.sessionId = thread
                manifest.dialogId = thread
            }
            // The files go up to the server first (FileUploader); the turn names them by the paths it answers.
            val uploaded = if (attachments.isEmpty()) emptyList()
                else kotlinx.coroutines.coroutineScope { with(app.codex.session.FileUploader(attachments.map { File(it) }, client, thread)) { upload() } }
            val result = client.request(
                "turn/start",
                buildJsonObject {
                    put("threadId", thread)
                    putJsonArray("input") {
                        addJsonObject {
                            put("type", "text")
                            put("text", text)
                        }
                        for ((path, remotePath) in attachments.zip(uploaded)) {
                            addJsonObject {
                                val image = path.substringAfterLast('.').lowercase() in imageExtensions
                                put("type", if (image) "localImage" else "mention")
                                put("path", remotePath)
                                if (!image) put("name", File(path).name)
                            }
                        }
                    }
                    if (model.isNotBlank()) put("model", model)
                    manifest.request.effort?.takeIf { it.isNotBlank() }?.let { put("effort", it) }
                },
            )
            pendingTexts.remove(text)
            val turnId = ((result["turn"] as? JsonObject)?.get("id") as? JsonPrimitive)?.content
            if (turnId != null) {
                client.turnTracker.begin(thread, turnId)
                manifest.turnId = turnId
                savedState["turnId"] = turnId
            }
            val finished = manifest.finished.await()
            val reply = synchronized(lock) { this.text.toString() }
            if (finished.error != null && reply.isBlank()) throw IllegalStateException(finished.error)
            finish(manifest, reply.ifBlank { "" }, if (finished.status == "interrupted") "interrupted" else "complete", "Ready", RunPhase.IDLE)
            done.complete(reply)
        } catch (e: CancellationException) {
            done.completeExceptionally(e)
            throw e
        } catch (e: Exception) {
            pendingTexts.remove(text)
            val message = TextSanitizer.sanitize(e.message ?: e.javaClass.simpleName)
            val reply = synchronized(lock) { this.text.toString() }
            finish(manifest, reply.ifBlank { message }, "error", message, RunPhase.ERROR)
            // The failure is shown in the chat; its waiters (the chat list's reread) go on as after a reply.
            done.complete(message)
        }
    }

    /** Writes the reply's final text and leaves the run, if [manifest] is still the running turn. */
    private suspend fun finish(manifest: ManifestCoroutine, reply: String, state: String, message: String, phase: RunPhase) {
        synchronized(lock) {
            if (activeToken.get() != manifest.token || status != "running") return
            generation.incrementAndGet()
        }
        pendingJob?.cancel()
        callState.withLock { store.updateText(manifest.request.sessionId, reply, state) }
        synchronized(lock) {
            if (activeToken.get() == manifest.token) {
                current = null
                activeThreadId = null
                sessionId = null
                activeJob = null
                pendingJob = null
                savedState.clear()
                status = "complete"
                stateFlow.value = ChatUiState(manifest.request.mode, message, phase, if (phase == RunPhase.ERROR) manifest.request.sessionId else null)
            }
        }
    }

    /** Follows one event of the agent client: reply text, the finished turn, a failure, a closed thread. */
    fun handleRuntimeEvent(event: Any) {
        val manifest = current ?: return
        when (event) {
            is TextDelta -> synchronized(lock) {
                if (event.threadId != sessionId || status != "running") return
                startItem(event.itemId)
                text.append(event.text)
                revision++
                startWriter(manifest)
            }
            is MessageCompleted -> synchronized(lock) {
                if (event.threadId != sessionId || status != "running" || event.text.isBlank()) return
                // The completed message holds its whole text; it replaces that item's deltas.
                if (event.itemId != null && event.itemId == streamItemId) text.setLength(streamItemStart) else startItem(event.itemId)
                text.append(event.text)
                revision++
                startWriter(manifest)
            }
            is TurnFinished -> if (event.threadId == manifest.dialogId) manifest.finished.complete(event)
            is Failure -> if (event.threadId == manifest.dialogId && event.threadId != null) {
                manifest.finished.complete(TurnFinished("failed", event.message, event.threadId, event.turnId))
            }
            is ThreadClosed -> {
                threads.entries.removeIf { it.value == event.threadId }
                if (event.threadId != null && event.threadId == manifest.dialogId) {
                    manifest.finished.complete(TurnFinished("failed", event.reason ?: "The agent closed the chat", event.threadId, null))
                }
            }
        }
    }

    /** Each agent message of the turn starts a new paragraph of the reply. Called under [lock]. */
    private fun startItem(itemId: String?) {
        if (itemId == streamItemId) return
        if (text.isNotEmpty()) text.append("\n\n")
        streamItemId = itemId
        streamItemStart = text.length
    }

    /** Starts the stream writer unless one runs. Called under [lock]. */
    private fun startWriter(manifest: ManifestCoroutine) {
        if (pendingJob?.isActive == true) return
        val gen = generation.get()
        val chat = activeThreadId ?: return
        val writer = scope.launch { writeStream(gen, chat) }
        pendingJob = writer
        manifest.finalJob = writer
    }

    /** Writes the streamed text to the reply every 75 ms until nothing new came. */
    private suspend fun writeStream(gen: Long, chat: String) {
        app.talvalix.text.StreamLoop(this, gen, chat).run(scope)
    }

    /** Stops the running turn: the agent is asked to interrupt it, then the run is reset. */
    fun stopAll() {
        val manifest: ManifestCoroutine
        synchronized(lock) {
            manifest = current ?: return
            if (status != "running") return
            status = "stopping"
            manifest.statusText = text.toString()
            generation.incrementAndGet()
            reportFloor.set(instructionSeq.get() + 1)
            stateFlow.value = stateFlow.value.copy(message = "Stopping", phase = RunPhase.STOPPING)
        }
        job = scope.launch {
            val client = service as AgentRuntime
            val thread = manifest.dialogId
            val turn = manifest.turnId ?: thread?.let { client.turnTracker.current(it) }
            if (thread != null && turn != null) {
                runCatching {
                    withTimeout(2_000) {
                        client.request("turn/interrupt", buildJsonObject {
                            put("threadId", thread)
                            put("turnId", turn)
                        })
                    }
                }
            }
            launchStopCoroutine(manifest, this@ChatSessionManager)
            synchronized(lock) { if (activeToken.get() == manifest.token) current = null }
        }
    }

    /** Sends [text] into chat [sessionId]'s running turn (steer), or starts a turn with it. */
    fun steer(sessionId: String, text: String): Job {
        val thread = synchronized(lock) { this.sessionId } ?: threads[sessionId] ?: ""
        val request = FocusChangeRoutine(sessionId, text, null, thread, instructionSeq.incrementAndGet())
        pendingTexts.add(text)
        return scope.launch {
            try {
                if (!isCurrent(request.target, request.content, request.seq)) return@launch
                (service as AgentRuntime).runInstruction(request.target, request.content, request.kind)
                if (isCurrent(request.target, request.content, request.seq)) {
                    store.addMessage(newMessage(sessionId, "user", text, emptyList()))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (canReport(request.seq)) {
                    store.addMessage(newMessage(sessionId, "system", e.message ?: "Could not send instruction", emptyList()))
                }
            } finally {
                pendingTexts.remove(text)
            }
        }
    }

    /** True while instruction [seq] for [target] is the latest and its thread still runs. */
    fun isCurrent(target: String, content: String?, seq: Long): Boolean =
        target.isNotEmpty() && instructionSeq.get() == seq && (sessionId == null || sessionId == target)

    /** Failures of instruction [seq] are shown unless a stop came after it. */
    fun canReport(seq: Long): Boolean = seq >= reportFloor.get()

    /** Waits [delayMs] and rereads chat [sessionId] and the chat list. */
    suspend fun update(delayMs: Long, sessionId: String) {
        if (delayMs > 0) delay(delayMs)
        store.notifyChanged(sessionId)
    }

    /**
     * Forgets the threads and prewarm jobs of chats that are gone from the store; with
     * [maxIdleMs] above 0, also of chats not updated for that long. It does not suspend, so it
     * answers Unit at once to the resuming [frame] (SweepSessionsContinuation).
     */
    fun sweepSessions(maxIdleMs: Long, frame: kotlin.coroutines.Continuation<*>?, unused: Any?): Any? {
        val now = System.currentTimeMillis()
        val kept = store.chats.value
            .filter { maxIdleMs <= 0L || now - it.updatedAt < maxIdleMs || it.id == activeThreadId }
            .map { it.id }
            .toSet()
        threads.keys.removeIf { it !in kept }
        synchronized(prewarmJobs) {
            val gone = prewarmJobs.keys.filter { it !in kept }
            for (id in gone) prewarmJobs.remove(id)?.cancel()
        }
        return Unit
    }

    /** Ends the voice side of the chat: the client's voice call stops and shows idle. */
    suspend fun applyVoiceModeChange() {
        val client = service as AgentRuntime
        val thread = client.voiceThreadId
        if (thread != null) {
            runCatching { client.notify("thread/realtime/stop", buildJsonObject { put("threadId", thread) }) }
        }
        client.voiceThreadId = null
        client.voiceDone?.complete(Unit)
        client.voiceDone = null
        client.voiceState.value = VoiceState(PlaybackState2.IDLE, "Ready", null)
    }

    /** Keeps what was said in the voice conversation as a reply in its chat. */
    suspend fun finalizeVoiceTurn(session: VoiceRuntimeSession) {
        val chat = session.conversationId ?: return
        val said = synchronized(voiceLock) {
            if (voiceGeneration.get() != session.generation) return
            voiceTranscript.toString().trim()
        }
        if (said.isEmpty()) return
        callState.withLock { store.addMessage(newMessage(chat, "assistant", said, emptyList())) }
    }

    companion object {
        private val imageExtensions = setOf("png", "jpg", "jpeg", "webp", "gif", "heic")

        /** A new complete message of chat [sessionId]. */
        @JvmStatic
        fun newMessage(sessionId: String, role: String, text: String, attachments: List<String>): ChatMessage =
            ChatMessage(UUID.randomUUID().toString(), sessionId, role, text, System.currentTimeMillis(), "complete", attachments)

        /**
         * Opens the agent's connection for the chats: the configured server [remote] over a
         * websocket (RemoteCodexProcess), signed in with [token].
         */
        @JvmStatic
        suspend fun openProcess(remote: RemoteCodexConfig?, token: String?, deviceId: String?): Process {
            if (remote == null) throw IllegalStateException("No agent server is set")
            if (token == null) throw IllegalStateException("Not signed in")
            return runInterruptible(Dispatchers.IO) {
                val process = RemoteCodexProcess(remote, token, deviceId ?: "", I5.a_2<Any?> { null })
                try {
                    RemoteCodexProcess.awaitConnected(process)
                } catch (e: InterruptedException) {
                    process.destroy()
                    throw e
                }
                process
            }
        }
    }
}

/** The recap of an older chat's stored messages, for a thread opened after a restart. */
internal fun recapOf(history: List<ChatMessage?>): String {
    val lines = history.filterNotNull()
        .filter { (it.role == "user" || it.role == "assistant") && it.text.isNotBlank() }
        .takeLast(40)
        .map { (if (it.role == "user") "User: " else "Assistant: ") + it.text.take(2_000) }
    if (lines.isEmpty()) return ""
    return "Earlier in this chat:\n" + lines.joinToString("\n")
}

/** What a prewarmed thread is told: the recap of chat [sessionId], if it has no thread yet. */
internal fun prefetchBody(manager: ChatSessionManager, sessionId: String): String {
    val chat = manager.store.chats.value.firstOrNull { it.id == sessionId }
    if (chat?.engineThreadId != null) return ""
    return recapOf(manager.store.messages(sessionId))
}
