package app.miri

import app.agent.AgentRuntime

/**
 * The voice judge's hold on a live call: the runtime's [VoiceSession] (built once by the runtime),
 * which keeps the call open for a while or starts its wind-down once the user is done.
 */
internal val AgentRuntime.finalSentenceOverlay: VoiceSession
    get() = (this as app.tasks.AgentRuntime).finalSentenceOverlayLazy.value as VoiceSession

/** Keeps the voice of [callId] open for the next [ms] milliseconds (0 releases the hold). */
internal fun VoiceSession.holdFor(ms: Long, callId: String) = keepVoiceOpen(ms, callId)

/** The judge found the user done: starts the wind-down unless the user spoke at or after [askedAt]. */
internal fun VoiceSession.onDone(askedAt: Long, callId: String) = startWindDown(askedAt, callId)
