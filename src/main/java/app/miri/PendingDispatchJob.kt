package app.miri

internal class PendingDispatchJob(private val owner: AndroidAutoWatcher, private val error: String, private val pd: TurnTracker) {
    /** Collects the chat session's events for this dispatch. */
    suspend fun run() {
        // Suspends while events flow; each event goes to owner with this dispatch's error and
        // tracker.
        owner.graph.chatSession.events.collect { event ->
            owner.onDispatchEvent(error, pd, event)
        }
    }
}
