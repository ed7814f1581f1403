package app.agent2

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * The record of one running chat turn, kept by ChatSessionManager from the send until the turn is
 * finished or stopped. [token] tells the turn apart from a newer one; [sessionId] is the chat and
 * [dialogId] the agent thread it runs on (null until the thread is open); [messageId] is the reply
 * being streamed. The stop (StopSessionCoroutine) cancels [primaryJobs] (the send), then
 * [secondaryJobs], and waits at most a second for [finalJob] (the stream writer). [statusText] is
 * the reply text seen so far, kept on the interrupted message.
 */
class ManifestCoroutine(
    @JvmField val token: Long,
    @JvmField val request: Request,
    @JvmField val messageId: String?,
) {
    /** What was asked: the chat, the user's text, the model and effort, and the run's mode. */
    data class Request(
        val sessionId: String,
        val text: String,
        val model: String?,
        val effort: String?,
        val mode: String = "chat",
    )

    @Volatile var sessionId: String? = request.sessionId
    @Volatile var dialogId: String? = null
    @Volatile var turnId: String? = null
    @Volatile var statusText: String = ""
    val primaryJobs: MutableList<Job> = CopyOnWriteArrayList()
    val secondaryJobs: MutableList<Job> = CopyOnWriteArrayList()
    @Volatile var finalJob: Job? = null

    /** Completed by the runtime's turn/completed event for this turn. */
    val finished: CompletableDeferred<TurnFinished> = CompletableDeferred()
}
