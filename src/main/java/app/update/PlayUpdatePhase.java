/*
 * Phase of a Play in-app update held in PlayUpdateState.phase, starting at IDLE.
 */
package app.update;

public enum PlayUpdatePhase {
    IDLE,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLING,
    FAILED
}
