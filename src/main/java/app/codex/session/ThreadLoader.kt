/*
 * Passes the same client, thread id and recap flag on to ThreadHistoryLoader.
 */
package app.codex.session

internal suspend fun ThreadLoader(client: AgentRuntime, threadId: String, withRecap: Boolean) = ThreadHistoryLoader(client, threadId, withRecap)
