package app.miri

import app.agent.AgentRuntime
import app.agent2.TokenUsage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref

/** Sends [query] to the agent and reads the status token of its reply. */
class StatusPoller(
    private val app: AgentRuntime,
    private val query: String,
    private val mode: String,
    private val sink: TokenUsage,
) {
    /**
     * Sends [query] to the chat session and waits for the reply to finish.
     * Returns the reply's status and the tokens it used. Subscribes before sending
     * so nothing can arrive first.
     */
    suspend fun poll(): UsageDelta = coroutineScope {
        // Deltas are appended in arrival order, so the status below reads the whole reply text.
        var reply = ""
        val capture = Ref.ObjectRef<TokenUsage?>()
        val ended = CompletableDeferred<TokenUsage?>()
        // The usage is read from the sink once the reply has ended, with a short grace window.
        val watchJob = launch(start = CoroutineStart.UNDISPATCHED) {
            app.chatSession.events.collect { e: BridgeToKotlinEvent ->
                when (e) {
                    is BridgeToKotlinEvent.Delta -> reply += e.content
                    is BridgeToKotlinEvent.ReplyEnd -> { ended.complete(null); cancel() }
                    is BridgeToKotlinEvent.ReplyCanceled -> { ended.complete(null); cancel() }
                    is BridgeToKotlinEvent.ReplyError -> {
                        // This makes ended.await() throw, so poll fails instead of returning a
                        // status.
                        ended.completeExceptionally(IllegalStateException("The agent reply failed"))
                        cancel()
                    }
                    else -> {}
                }
            }
        }
        try {
            app.chatSession.send(query, mode, "low", null)
            ended.await()
            // readUsage gets at most 500 ms; on timeout the usage stays as captured so far.
            withTimeoutOrNull(500) { readUsage(capture, sink) }
        } finally {
            // The collector may still be running if send or await threw.
            watchJob.cancel()
        }
        // The reply's status comes from the token it contains: END, DONE or WORKING; anything else leaves it open.
        val status = when {
            "END" in reply.trim().uppercase() -> ReplyStatus.END
            "DONE" in reply.trim().uppercase() -> ReplyStatus.DONE
            "WORKING" in reply.trim().uppercase() -> ReplyStatus.WORKING
            else -> ReplyStatus.OPEN
        }
        UsageDelta(status, capture.element, sink)
    }
}
