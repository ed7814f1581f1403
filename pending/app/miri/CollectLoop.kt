package app.miri

// Hands every value of the controller's flow to the collector. The flow never
// completes, so this only ends when the calling coroutine is cancelled.
internal suspend fun VoiceHandOver.collectLoop(): Nothing {
    // Each call makes a new collector, so nothing carries over between loops.
    host.controller.updates.collect(UpdateCollector(this, 0))
}
