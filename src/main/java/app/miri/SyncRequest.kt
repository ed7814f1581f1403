/*
 * Why a voice conversation is asked to end (AndroidAutoWatcher.tryStartSync). GOODBYE comes from
 * the judge hearing the user end the talk: the monitor still lets a reply or a running request
 * finish. CALL comes after the miri_call action: the phone call takes the audio, so the
 * conversation closes at once, and no old session is handed on.
 */
package app.miri

enum class SyncRequest(
    @JvmField val closeNow: Boolean,
    @JvmField val newSession: Boolean,
    @JvmField val reason: String,
    @JvmField val notice: String?,
) {
    GOODBYE(false, false, "the user said goodbye", null),
    CALL(true, true, "a phone call was started", "Voice conversation ended for the call"),
}
