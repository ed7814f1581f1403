package app.miri

/** Stamps the session timers from the agent's events. */
internal suspend fun VoiceSession.collectEvents() {
    // This suspends until the event flow ends or the caller is cancelled.
    (graph as app.tasks.AgentRuntime).voiceController.transcriptEvents.collect(EventTimestampCollector(this, 0))
}
