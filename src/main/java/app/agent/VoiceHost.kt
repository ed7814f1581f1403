package app.agent

import app.agent2.ChatMessage
import app.agent2.RunPhase
import app.agent2.RunState
import app.agent2.VoiceState
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The voice run engine VoiceSessionController drives (its owner field): the container's pieces a
 * voice session needs ([core]) and the steps that open, prepare and attach a chat's voice thread.
 */
class VoiceHost(@JvmField val runtime: AgentRuntime) {
    @JvmField val core = VoiceCore(runtime)

    /** The title of chat [sessionId], null when there is no such chat. */
    fun chatTitle(sessionId: String): String? = runtime.chatStore.find(sessionId)?.title

    /**
     * Opens voice thread [threadId] of chat [sessionId]: the chat's folder is its working folder
     * and [text], when given, is the request voice starts from.
     */
    fun openThread(sessionId: String, threadId: String, text: String): OpenedThread {
        val directory = File(runtime.chatStore.rootDir, sessionId).apply { mkdirs() }
        if (text.isNotBlank()) core.agent().pendingPrompt = text
        return OpenedThread(threadId, directory)
    }

    /** The recap of chat [sessionId]'s stored messages, for the voice thread it is attached to. */
    fun prepareSession(sessionId: String): String =
        app.agent2.recapOf(runtime.chatStore.messages(sessionId))

    /** Attaches the voice conversation to [threadId]; [recap] is what the thread is told first. */
    fun attachThread(threadId: String, recap: String) {
        core.voice.attach(threadId)
        if (recap.isNotBlank()) core.agent().pendingResult = recap
    }

    class OpenedThread(@JvmField val threadId: String, @JvmField val directory: File)
}

/** The container's pieces of a voice session, under the names the voice controller reads. */
class VoiceCore(private val runtime: AgentRuntime) {
    private val agent = VoiceAgent(this)
    @JvmField val threads = VoiceThreads(this)
    @JvmField val voice = VoiceLink(runtime)
    /** Texts the agent already had from the screen, so voice does not hand them in again. */
    @JvmField val recentInputs: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())
    @JvmField val chatStore = VoiceChatLog(runtime)

    fun agent(): VoiceAgent = agent

    fun getString(resId: Int): String = runtime.getString(resId)

    /** Hands [text] to the agent; false when no runner is connected. */
    internal fun sendToAgent(text: String): Boolean {
        if (runtime.chatSession.promptSink == null) return false
        runtime.chatSession.sendPrompt(text)
        return true
    }
}

/** The agent run a voice session works in: its state and the fields of the running turn. */
class VoiceAgent(private val core: VoiceCore) {
    @JvmField val lock = Any()
    @JvmField val mutableState = MutableStateFlow(RunState(RunPhase.IDLE, null, "Ready", 7))
    val state: StateFlow<RunState> = mutableState.asStateFlow()
    /** True while no run holds the agent. */
    @JvmField val idle = MutableStateFlow(true)
    @JvmField val runCounter = AtomicLong()
    @JvmField val workspace = VoiceWorkspace()
    @JvmField val outputBuffer = StringBuilder()
    @JvmField val reasoningBuffer = StringBuilder()
    @JvmField val pendingTools: MutableList<String> = ArrayList()
    @Volatile @JvmField var awaitingVoice = false
    @Volatile @JvmField var voiceRun = false
    @Volatile @JvmField var stopRequested = false
    @Volatile @JvmField var finishedWithError = false
    @Volatile @JvmField var interrupted = false
    @Volatile @JvmField var voiceTurnId: String? = null
    @Volatile @JvmField var threadId: String? = null
    @Volatile @JvmField var turnId: String? = null
    @Volatile @JvmField var pendingPrompt: String? = null
    @Volatile @JvmField var pendingResult: Any? = null
    @Volatile @JvmField var finishReason: String = "complete"
    @Volatile @JvmField var generation = 0L
    @Volatile @JvmField var runJob: Job? = null
    @Volatile @JvmField var watchdogJob: Job? = null

    /** A running turn can be handed to voice only while it waits for voice. */
    fun supportsVoiceHandoff(): Boolean = awaitingVoice

    /** Hands [text] to the agent as the user's next input; [typed] marks text typed on the screen. */
    fun appendUserText(text: String, typed: Boolean) {
        if (typed) core.recentInputs.add(text)
        // Without a connected runner the text waits as the next prompt.
        if (!core.sendToAgent(text)) synchronized(lock) { pendingPrompt = text }
    }

    /** Stops the run: its jobs are cancelled and the agent goes idle. */
    fun stop() {
        val jobs = synchronized(lock) {
            stopRequested = true
            interrupted = true
            finishReason = "interrupted"
            val jobs = listOfNotNull(runJob, watchdogJob)
            runJob = null
            watchdogJob = null
            voiceRun = false
            awaitingVoice = false
            voiceTurnId = null
            turnId = null
            pendingPrompt = null
            pendingResult = null
            pendingTools.clear()
            generation += 1L
            mutableState.value = RunState(RunPhase.IDLE, null, "Stopped", 2)
            idle.value = true
            jobs
        }
        workspace.end()
        jobs.forEach { it.cancel() }
    }
}

/** The working folder and run id of the run in progress. */
class VoiceWorkspace {
    @Volatile var directory: File? = null
        private set
    @Volatile var runId: String? = null
        private set

    fun begin(directory: File, runId: String) {
        this.directory = directory
        this.runId = runId
    }

    fun end() {
        directory = null
        runId = null
    }
}

/** Closes voice threads. */
class VoiceThreads(private val core: VoiceCore) {
    class CloseOptions(@JvmField val detachVoice: Boolean)

    fun closeOptions(): CloseOptions = CloseOptions(true)

    /**
     * Closes [threadId] of chat [sessionId] for [reason]: the voice conversation leaves it and an
     * agent run on it ends. False when the agent works on another thread.
     */
    fun closeThread(threadId: String, sessionId: String?, reason: String, options: CloseOptions): Boolean {
        val agent = core.agent()
        val current = synchronized(agent.lock) { agent.threadId }
        if (current != null && current != threadId) return false
        if (options.detachVoice) core.voice.detach(threadId)
        val busy = synchronized(agent.lock) {
            agent.finishReason = reason
            agent.state.value.isBusy() && (sessionId == null || agent.state.value.sessionId == sessionId)
        }
        if (busy) {
            agent.stop()
            synchronized(agent.lock) { agent.finishReason = reason }
        }
        return true
    }
}

/** The voice conversation: which thread it is attached to and the typed text sent into it. */
class VoiceLink(private val runtime: AgentRuntime) {
    private val stateFlow = MutableStateFlow(VoiceState(app.agent2.PlaybackState2.IDLE, "Ready", null))
    val state: StateFlow<VoiceState> = stateFlow.asStateFlow()

    /** The attached thread while voice is on, else null. */
    val session: String? get() = stateFlow.value.threadId

    @JvmField val transport = Transport()

    fun attach(threadId: String) {
        stateFlow.value = VoiceState(app.agent2.PlaybackState2.LISTENING, "Listening", threadId)
    }

    fun detach(threadId: String) {
        if (stateFlow.value.threadId == threadId) stateFlow.value = VoiceState(app.agent2.PlaybackState2.IDLE, "Ready", null)
    }

    inner class Transport {
        /** Sends [text] into the conversation as [role]'s line; user lines go to the agent. */
        fun send(text: String, role: String) {
            if (session == null) throw IllegalStateException("Voice is not active.")
            if (role == "user") runtime.chatSession.sendPrompt(text) else runtime.voiceSession.speak(session!!, text)
        }
    }
}

/** The chat messages a voice session writes. */
class VoiceChatLog(private val runtime: AgentRuntime) {
    fun add(message: ChatMessage) = runtime.chatStore.insert(message)

    /** Renames chat [sessionId]. */
    fun rename(sessionId: String, title: String) {
        runtime.chatStore.db.execSQL("UPDATE sessions SET title=? WHERE id=?", arrayOf<Any>(title, sessionId))
        runtime.chatStore.notifyChanged(null)
    }
}

/** A run state with another status text, everything else kept. */
fun RunState.copy(status: String): RunState = RunState.copy(this, phase, status, controlling, approval, toolName, 0x39)

/** A fresh run state of [sessionId]. */
fun RunState(phase: RunPhase, sessionId: String?, status: String): RunState = RunState(phase, sessionId, status, 0)
