/*
 * Collects the audio-focus mic flow, handing each emission to an ActionRunnable built with 23.
 */
package app.agent

private class AwaitStopTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    val mic = service.appContainer.audioFocus
    mic.micFlow.flow.collect(ActionRunnable(service, 23))
  }
}
