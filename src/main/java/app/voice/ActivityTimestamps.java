/*
 * Holds counters and timestamps for an activity that began at startMs, together with a log
 * callback. Every long field is volatile, so a write on one thread is visible to reads on another.
 * The warned flag is not volatile. lastMs begins equal to startMs rather than 0.
 */
package app.voice;

public final class ActivityTimestamps {
    public volatile long failures;
    public volatile long hits;
    public volatile long longest;
    public volatile long newest;
    public volatile long refills;
    public volatile long retries;
    public boolean warned;
    public volatile long oldest;
    public volatile long misses;
    public final long startMs;
    public final J5.c_2 log;
    public volatile long lastMs;

    public ActivityTimestamps(long startMs, J5.c_2 log) {
        K5.l_2.e(log, "log");
        this.startMs = startMs;
        this.log = log;
        this.lastMs = startMs;
    }
}
