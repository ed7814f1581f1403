/*
 * Waits for the chat session to idle, then resumes it, swallowing any failure.
 */
package app.agent

private class DelayedRetryTask(
  private val coordinator: AgentRuntime,
) {
  suspend operator fun invoke() {
    runCatching {
      coordinator.chatSession.awaitIdle(500L)
      coordinator.chatSession.resume()
    }
  }
}
