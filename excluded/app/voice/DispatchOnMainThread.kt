/*
 * Each state the graph's flow emits goes to one StateWatcher, created once per dispatch call.
 */
package app.voice

/** Collects the graph's state flow into a [StateWatcher] for [service]; never completes. */
private class DispatchOnMainThread(private val service: TaskVoiceController) {
    suspend fun dispatch() {
        service.graph.stateSource().state.collect(StateWatcher(service, 1))
    }
}
