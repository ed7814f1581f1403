/*
 * Forwards the instance URL and pairing code, in that order, to owner.announceLimit.
 */
package app.miri

internal suspend fun pairRequestContinuation(
    owner: VoiceLimitHandler,
    instanceUrl: String,
    pairingCode: String
) {
    owner.announceLimit(
        instanceUrl,
        pairingCode
    )
}
