package app.miri

import android.util.Log

/**
 * Tells the voice that delivering [record]'s reply failed while [action]: logs [reason] and hands it
 * to the delegation-failure reply, which asks the voice to say so.
 */
internal suspend fun VoiceReplyHandler.deliverError(record: RunRecord, action: String, reason: String) {
    Log.w("MiriVoiceReply", "$action failed: $reason")
    finishAfterDelegationFailure(record, this, reason)
}
