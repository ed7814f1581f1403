/*
 * Where a briefing run stands: gathering its sources, waiting for the user to choose, shown as
 * text only (READ_ONLY), connecting to the voice, speaking, or done. A new BriefingRun starts in
 * GATHERING; BriefingPlayer moves through CONNECTING and SPEAKING to DONE, or to READ_ONLY when the
 * briefing is only shown.
 */
package app.voice;

public enum PlaybackPhase {
    GATHERING,
    CHOOSING,
    READ_ONLY,
    CONNECTING,
    SPEAKING,
    DONE
}
