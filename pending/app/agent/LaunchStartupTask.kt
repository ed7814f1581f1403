/*
 * Collects the audio-focus focus flow, handing each emission to an ActionRunnable built with 22.
 */
package app.agent

private class LaunchStartupTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    val audioFocus = service.appContainer.audioFocus
    audioFocus.focusFlow.flow.collect(ActionRunnable(service, 22))
  }
}
