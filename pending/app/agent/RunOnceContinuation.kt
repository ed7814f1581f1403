package app.agent

internal class RunOnceContinuation(private val host: MainViewModel) {

    /** Hands every state update to the host; the collection never ends on its own. */
    internal suspend fun run(): Nothing {
        // collect never returns normally. Only cancellation or an exception thrown by upload ends
        // it.
        host.controller.components().store.state.collect { host.upload(it) }
    }

}
