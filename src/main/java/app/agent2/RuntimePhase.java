/*
 * Where the on-device Codex runtime stands: MISSING (not set up yet), PREPARING (directories,
 * config, native links and the local proxy are being made), READY (it can be started), RUNNING
 * (its process is up), ERROR (setting it up or starting it failed; the status message says why).
 * The setup screen picks its title by this order. Kotlin code also names it RuntimeState.
 */
package app.agent2;

public enum RuntimePhase {
    MISSING,
    PREPARING,
    READY,
    RUNNING,
    ERROR
}
