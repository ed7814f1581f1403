/*
 * Asks the client to resume the thread with this model and working directory, and drops any
 * failure.
 */
package app.codex.session

internal suspend fun ThreadResumer(client: AgentRuntime, threadId: String, model: String, cwd: String) {
    runCatching { client.resumeThread(threadId, model, cwd) }
}
