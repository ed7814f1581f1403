package app.miri

/** Stamps the session timers from the realtime channel's events. */
internal suspend fun VoiceSession.collectTranscript() {
    // This suspends until the channel event flow ends or the caller is cancelled.
    (graph as app.tasks.AgentRuntime).voiceController.events.collect(EventTimestampCollector(this, 1))
}
