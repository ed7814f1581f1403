/*
 * When "Hey Miri" listens: ALWAYS, only while DRIVING, or OFF. Stored by name under "mode" in the
 * wake-word preferences (WakeWordController, DriveMode, WakeWordUpdater read it with valueOf).
 * MainActivity names the same enum MiriWakeWordMode.
 */
package app.voice;

public enum WakeMode {
    ALWAYS,
    DRIVING,
    OFF
}
