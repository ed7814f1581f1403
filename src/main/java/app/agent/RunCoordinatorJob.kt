/*
 * Starts a coordinator run for an utterance, returning its nullable string result.
 */
package app.agent

private class RunCoordinatorJob(
  private val coordinator: AgentRuntime,
) {
  suspend operator fun invoke(utterance: String): String? {
    return coordinator.runCoordinator.startRun(utterance)
  }
}
