/*
 * The phase of the realtime voice connection, as the voice session reports it: IDLE while no
 * conversation runs, STARTING while it connects, LISTENING and SPEAKING while it is up, PAUSED
 * while it waits to come back (muted or offline), STOPPING while it closes.
 */
package app.talvalix.text;

public enum ConnectionPhase {
    IDLE,
    STARTING,
    LISTENING,
    SPEAKING,
    PAUSED,
    STOPPING
}
