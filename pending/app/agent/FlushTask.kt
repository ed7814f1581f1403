/*
 * Collects the voice session flush flow, handing each emission to an ActionRunnable built with 27.
 */
package app.agent

private class FlushTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    val notifications = service.appContainer.voiceSession
    notifications.flushFlow.flow.collect(ActionRunnable(service, 27))
  }
}
