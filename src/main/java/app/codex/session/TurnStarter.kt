/*
 * Starts a turn through AgentRuntime with the given thread id, turn id and input text.
 */
package app.codex.session

internal suspend fun TurnStarter(client: AgentRuntime, threadId: String, turnId: String, input: String) {
    AgentRuntime.startTurn(client, threadId, turnId, input)
}
