/*
 * Collects the repository's limits into a VoiceEventHandler built with owner and 6, suspending
 * while collection lasts.
 */
package app.miri

import input.VoiceEventHandler

internal suspend fun flowSubscriptionContinuation(
    owner: VoiceLimitHandler
) {
    owner.graph.repository.limits.collect(
        VoiceEventHandler(
            owner,
            6
        )
    )
}
