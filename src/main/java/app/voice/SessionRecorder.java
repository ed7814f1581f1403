package app.voice;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts what a session has recorded so far; WindowPositioner (kind 0) compares the count with a
 * base count and a required gap.
 */
public final class SessionRecorder {
    public final AtomicInteger count = new AtomicInteger();
}
