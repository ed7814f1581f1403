package app.miri

import app.agent.AgentRuntime
import app.agent2.RunPhase
import app.agent2.RunState
import app.agent2.RunTurn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The container's run lanes as a routine run sees them: readiness, the turn gate (no run going),
 * the turn ledger (where the routine's turn is queued), the run state and the chat messages.
 */
class AutomationHost(private val graph: AgentRuntime) {
    /** The run coordinator's state in the Java run-state form the predicates read. */
    private val runStates: Flow<RunState>
        get() = graph.runCoordinator.state.map {
            RunState(if (it.running || it.pendingRequest != null) RunPhase.THINKING else RunPhase.IDLE, it.threadId, it.activity ?: "Ready", 0)
        }

    inner class Initializer {
        /** Ready once the container has made its run coordinator. */
        suspend fun awaitReady() {
            readyFlag.first { it }
        }
    }

    inner class TurnGate {
        /** Returns once no run is going or waiting. */
        suspend fun awaitIdle() {
            graph.runCoordinator.state.first { !it.isBusy() }
        }
    }

    inner class TurnLedger {
        /** The chat's messages are in memory from the container's start. */
        suspend fun awaitLoaded() = Unit

        /** Queues the routine's turn; it starts when the runs before it end. */
        fun append(turn: RunTurn) {
            graph.runCoordinator.submitText(turn.prompt ?: turn.text)
        }
    }

    /** A flow whose first match is found by a predicate lambda of the Java shape (value, continuation). */
    class StateView(private val flow: Flow<Any?>) {
        @Suppress("UNCHECKED_CAST")
        suspend fun first(predicate: Function2<Any?, Any?, Any?>): Any? =
            flow.first { (predicate as suspend (Any?) -> Any?)(it) == true }
    }

    inner class Coordinator {
        val state: StateView get() = StateView(runStates)
    }

    inner class Messages {
        fun observe(@Suppress("UNUSED_PARAMETER") sessionId: String) = graph.chatSession.messages
    }

    inner class SettingsView {
        /** True once the container is up. */
        val flagFlow: StateView get() = StateView(readyFlag)
    }

    private val readyFlag = MutableStateFlow(true)

    val initializer = Initializer()
    val turnGate = TurnGate()
    val turnLedger = TurnLedger()
    val messages = Messages()
    val settingsStore = SettingsView()

    fun getRunCoordinator(): Coordinator = Coordinator()

    /** The open chat, or a new one when none is open. */
    fun sessionId(): String = graph.runCoordinator.chatId()

    fun speak(text: String) {
        graph.voiceSession.speaker?.invoke("routine", text)
    }
}

/** True when the run state belongs to [sessionId] and a run is going there. */
class CallContext(private val sessionId: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(state: Any?, completion: Any?): Any? =
        (state as RunState).sessionId == sessionId && state.isBusy()
}

/** True once the flag is set. */
class FlagCheckLambda(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, completion: Any?): Any? = value == true
}
