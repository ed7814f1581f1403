package app.agent

import android.app.Activity
import app.agent2.WorkflowRunner
import app.core.RunCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/*
 * The container's suspend lambdas, each named by what AgentRuntime's constructor hands it to. The
 * completion argument is the shrunk lambda's slot for its continuation; it is not used.
 */

/** The router's route step: a routed tool call is queued as a request to the first chat lane. */
class ToolRoutingTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(request: Any?): Any? = runtime.pipeline.submit(request)
}

/**
 * Kind 0 is the router's inspect step: the screen as the accessibility reader reads it once it has
 * settled (null while the service is off); kind 1 waits, up to two seconds, until an activity of the
 * app is in the foreground.
 */
class RuntimeSuspendTask(
    private val runtime: AgentRuntime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any?, suspend () -> Any? {
    override suspend fun invoke(request: Any?): Any? =
        if (kind == 0) agent.a11y.AccessibilityTreeReader().awaitTree(null) else invoke()

    override suspend fun invoke(): Any? {
        for (attempt in 0 until 40) {
            if (runtime.foregroundActivity?.get() != null) return true
            delay(50L)
        }
        return false
    }
}

/** Delivers a scheduled message: it becomes a request on the first chat lane. */
class SchedulerSubmitTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(message: Any?): Any? = runtime.requestQueue.also { it.offer(message ?: return false) }.size
}

/** Hands a chat tool's event to the screen through the command channel. */
class EventBridgeTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(event: Any?): Any? {
        runtime.commandChannel.emit(event)
        return true
    }
}

/** Puts a workflow proposal to the user through the run coordinator; true approves it. */
class ApprovalProposalTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(proposal: Any?): Any? {
        val question = (proposal as? WorkflowRunner.Proposal)?.let { "Run the workflow ${it.id}?\n${it.definition}" }
            ?: proposal?.toString() ?: return false
        runtime.approvalChannel.tryEmit(proposal)
        return runtime.runCoordinator.requestConfirmation(question)
    }
}

/**
 * The run coordinator's engine: a run's text goes as a turn of the run's chat to the agent server through the chats'
 * client, as a typed message does (after a turn already going there), and the turn's reply is the run's answer. The
 * server's tool calls run on the container's tool runner, the registry the coordinator hands in. A stopped run
 * interrupts its turn.
 */
class ChatTurnTask(private val runtime: AgentRuntime) : suspend (String, app.core.ToolRegistry) -> String {
    override suspend fun invoke(text: String, tools: app.core.ToolRegistry): String {
        val chats = runtime.chatSessions()
        val chat = runtime.runCoordinator.state.value.threadId ?: throw IllegalStateException("The run has no chat")
        while (chats.send(chat, text, runtime.chatSession.model, runtime.chatSession.reasoningEffort, emptyList()) == null) {
            chats.runState.first { !it.isBusy() }
        }
        val reply = chats.gate.value
        val answer = try {
            reply.await()?.toString() ?: ""
        } catch (e: kotlinx.coroutines.CancellationException) {
            // A stopped run stops its turn on the server too.
            if (reply.isActive) chats.stopAll()
            throw e
        }
        // A failed turn hands on its message as the reply and leaves the chat's run in ERROR: the run fails with it.
        val ended = chats.runState.value
        if (ended.phase == app.agent2.RunPhase.ERROR && ended.sessionId == chat) throw IllegalStateException(answer)
        return answer
    }
}

/** Learns a route from a finished task: the task's text, trimmed, is the route filed. */
class LearningTask(
    private val runtime: AgentRuntime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(task: Any?): Any? {
        if (!runtime.contextStore.learningEnabled()) return null
        return task?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }
}

/** A timed tool call's reply: the text is added to the chat as the assistant's answer. */
class ReplyTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(text: Any?): Any? = runtime.chatSession.addAssistant(text?.toString() ?: "")
}

/** A question opens: the app's screen is asked for. */
class InteractionStartTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        runtime.sessionProvider.tryEmit(true)
    }
}

/** A question ends: the screen's request is withdrawn. */
class InteractionStopTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        runtime.sessionProvider.tryEmit(false)
    }
}

/** An answer arrived: it goes into the chat as the user's words. */
class InteractionEventTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(answer: Any?) {
        if (answer != null) runtime.chatSession.addUser(answer.toString())
    }
}

/**
 * Drains the audio-focus queue: each request put into the holder's queue (fourth) becomes the
 * current focus state (second), one at a time, 100 ms apart.
 */
class QueueDrainTask(private val holder: StateHolder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val queue = holder.fourth as java.util.ArrayDeque<Any?>
        val state = holder.second as kotlinx.coroutines.flow.MutableStateFlow<Any?>
        while (true) {
            val next = synchronized(queue) { queue.pollFirst() }
            if (next != null) state.value = next
            delay(100L)
        }
    }
}

/** The container's start: the wake state is read once and the runtime status follows the backend. */
fun StartupTask(runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    runtime.wakeState.refresh()
    runtime.voiceSession.state.first()
}

/** Opens the remote session when a remote server is configured. */
class RemoteSyncTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val server = runtime.backend.remoteServer() ?: return
        runtime.remoteSession.connect(server.url, runtime.authService.idToken())
    }
}

/** Follows the runs: a finished run's error text goes to the status line. */
class RunWatchTask(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runtime.runCoordinator.state.collect { state ->
            state.error?.let { runtime.runtimeStatus.dispatch(it) }
        }
    }
}

/**
 * The indicator state for the wake word: "IDLE" when nothing is shown, speaking, running, being
 * observed or asking; otherwise what is going on.
 */
class IndicatorStateTransform(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Boolean, RunCoordinator.RunState, Boolean, Any?, Boolean) -> String {
    override suspend fun invoke(screen: Boolean, run: RunCoordinator.RunState, speaking: Boolean, observed: Any?, asking: Boolean): String =
        when {
            speaking -> "SPEAKING"
            asking -> "ASKING"
            run.isBusy() -> "RUNNING"
            screen -> "SCREEN"
            observed != null -> "OBSERVING"
            else -> "IDLE"
        }
}

/** A wake word was heard: the app's screen is asked to listen. */
class WakeWordTrigger(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        runtime.toolGateway.emit("wake")
        runtime.voiceSession.start()
    }
}

/** The wake word starts listening. */
class WakeWordStart(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        runtime.runtimeStatus.resume()
    }
}

/** The wake word stops listening. */
class WakeWordStop(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        runtime.runtimeStatus.pause()
    }
}

/** Finishes the foreground activity (on the main thread). */
class ActivityDismissTask(private val activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!activity.isFinishing) activity.finish()
    }
}

/** Waits until the screen has closed (the speaking flag drops). */
class ActivityClosedWait(private val runtime: AgentRuntime, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = runtime.speakingFlag.first { !it }.not()
}
