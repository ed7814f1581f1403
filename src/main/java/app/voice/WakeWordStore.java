/*
 * The process-wide wake-word (drive mode) settings as the runtime's providers read them: the same
 * read-only flow DriveMode keeps, so a read here sees what DriveMode.start, stop and restore wrote.
 */
package app.voice;

public final class WakeWordStore {
    /** DriveMode's read-only view; its field a is the WakeWordSettings state holder. */
    public static final Y5.F settings = DriveMode.stateFlow;

    private WakeWordStore() {
    }
}
