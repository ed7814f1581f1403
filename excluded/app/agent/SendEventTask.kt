/*
 * Posts a message's id and event name to the backend event endpoint with a 20-second timeout,
 * swallowing failures.
 */
package app.agent

import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private class SendEventTask(
  private val owner: AgentViewModel,
  private val message: Message,
  private val event: Event,
) {
  suspend operator fun invoke() {
    // Cancellation is rethrown so the calling coroutine still stops when cancelled.
    runCatching {
      owner.appContainer.backend.post(
        path = "miri/messages/event",
        body =
          buildJsonObject {
            put("id", message.id)
            put("event", event.name)
          },
        timeoutMillis = 20_000L,
      )
    }.onFailure { error ->
      if (error is CancellationException) throw error
    }
  }
}
