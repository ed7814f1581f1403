/*
 * Mutable holder of playback flags, an optional reason and an optional millisecond timestamp.
 */
package app.miri;

public final class PlaybackSnapshot {
    public boolean playing;
    public String reason;
    public Long timestampMillis;
    public boolean cancelled;
    public boolean paused;
    public boolean ducked;
}
