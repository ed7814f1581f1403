package app.miri

/** Stamps the session timers from the microphone input level. */
internal suspend fun VoiceSession.subscribeEvents() {
    // Each level sample is checked against the loudness threshold.
    graph.voice.inputLevel.collect(EventTimestampCollector(this, 2))
}
