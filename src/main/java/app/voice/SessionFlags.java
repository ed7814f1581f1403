/*
 * Mutable holder of one session's flags and optional start time, with no behavior of its own.
 */
package app.voice;

public final class SessionFlags {
    public boolean active;
    public boolean ended;
    public String session;
    public Long startedAt;
    public boolean followUp = false;
    public boolean forced = false;
}
