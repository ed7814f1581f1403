package app.runtime;

import app.agent2.FocusChangeRoutine;

/**
 * An interface with a no-argument reset and two boolean methods that take a long and a
 * FocusChangeRoutine.
 */
public interface SampleQueue {
    boolean advanceIfReady(long j, FocusChangeRoutine focusChangeRoutine);

    void reset();

    boolean seekTo(long j, FocusChangeRoutine focusChangeRoutine);
}
