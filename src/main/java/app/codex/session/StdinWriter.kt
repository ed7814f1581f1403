/*
 * Under the callState lock, writes the text as one line to stdin and flushes it, failing when
 * stdin is null.
 */
package app.codex.session

internal suspend fun StdinWriter(client: AgentRuntime, text: String) = client.callState.withLock {
    val stdin = client.stdin ?: error("Codex is not connected")
    stdin.write(text)
    stdin.newLine()
    stdin.flush()
    stdin
}
