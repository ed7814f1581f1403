package app.miri

import app.agent.AgentRuntime
import java.util.Collections
import java.util.WeakHashMap

/** Which completions of which runs were already told to the user. */
internal class RunLedger {
    private val delivered = HashSet<String>()

    fun markDelivered(runId: String, completionId: String) {
        synchronized(delivered) { delivered.add("$runId\u0000$completionId") }
    }

    fun isDelivered(runId: String, completionId: String): Boolean =
        synchronized(delivered) { "$runId\u0000$completionId" in delivered }
}

/** Speaks replies into the live voice conversation. */
internal class VoiceReplies(private val graph: AgentRuntime) {
    /** Speaks [text] in the current voice thread; throws when there is none or it was refused. */
    fun speak(text: String) {
        val threadId = graph.voiceSession.state.value.threadId
            ?: throw IllegalStateException("Voice is not active.")
        if (!graph.voiceSession.speak(threadId, text)) {
            throw IllegalStateException("Voice reply was not spoken.")
        }
    }
}

private val ledgers: MutableMap<AgentRuntime, RunLedger> = Collections.synchronizedMap(WeakHashMap())

internal val AgentRuntime.runLedger: RunLedger
    get() = ledgers.getOrPut(this) { RunLedger() }

internal val AgentRuntime.voiceReplies: VoiceReplies
    get() = VoiceReplies(this)
