/*
 * Reports a message event to the server through miri/messages/event, sending the message id and
 * the event key with a 20-second timeout. Failures are dropped, so nothing retries or rolls back.
 */
package app.tasks

import app.messages.InAppMessage as Message
import app.messages.MessageEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import app.agent.MainViewModel

internal class SendEventJob(
    private val session: MainViewModel,
    private val message: Message,
    private val event: MessageEvent,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (the Java screen actions pass the block with no continuation yet). */
    constructor(session: MainViewModel, message: Message, event: MessageEvent, completion: kotlin.coroutines.Continuation<*>?) : this(session, message, event)

    override suspend operator fun invoke(receiver: CoroutineScope) {
        // A timeout is a CancellationException here too and gets rethrown, so callers see a
        // timeout as cancellation, unlike in PushRegisterJob.
        runCatching {
            session.appContainer.rpc.request(
                method = "miri/messages/event",
                params = buildJsonObject {
                    put("id", message.id)
                    put("event", event.key)
                },
                timeoutMs = 20_000,
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }
    }
}
