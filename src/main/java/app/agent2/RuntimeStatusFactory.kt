package app.agent2

/** A runtime status with the given [phase] and [message] (no defaults taken). */
fun RuntimeStatus(phase: RuntimePhase, message: String): RuntimeStatus = RuntimeStatus(phase, message, 0)
