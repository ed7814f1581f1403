/*
 * Waits for the client's pendingJob to finish, or gives null at once when none is set.
 */
package app.codex.session

internal suspend fun PendingRequestPump(client: AgentRuntime) = client.pendingJob?.join()
