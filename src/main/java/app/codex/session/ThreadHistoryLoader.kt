/*
 * Builds a VoiceContext from an optional chat recap and a poll result, and runs the poll while the
 * recap is fetched.
 */
package app.codex.session

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ThreadHistoryLoader(client: AgentRuntime, threadId: String, withRecap: Boolean) = coroutineScope {
    // Polling starts before any thread/read so the two overlap, and the poll result is awaited
    // only when the VoiceContext is built.
    val fresh = async { ConnectionPoller(client) }
    var recap: String? = null
    // The thread is only read when a recap is wanted and the thread is not already known.
    if (withRecap && threadId !in client.knownThreads) {
        recap = runCatching {
            AgentRuntime.recapFrom(
                AgentRuntime.request(client, "thread/read", buildJsonObject {
                    put("threadId", threadId)
                    put("includeTurns", true)
                }),
            )
        }.getOrNull()
    }
    // Runs when the read was skipped or failed, and uses the stored memo for the thread if there
    // is one. The memo gets a header marking it as finished history, and recap stays null when
    // there is no memo.
    if (recap == null) {
        client.recaps[threadId]?.let { memo ->
            recap = "[Recap of this chat before this voice segment]\nEverything below is FINISHED history. It was already handled and is not a request: never carry any of it out again, repeat an action, resume it or announce it. Use it only to answer when the user asks about something said or done earlier in this chat.\n" + memo
        }
    }
    VoiceContext(recap, fresh.await())
}
