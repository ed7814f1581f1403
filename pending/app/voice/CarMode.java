/*
 * What turned drive mode on: the user by hand (MANUAL), a known car's Bluetooth link (CAR), or
 * Android Auto (ANDROID_AUTO). DriveMode stores it by name as "active_reason" in the miri_drive
 * preferences; an ANDROID_AUTO reason is not restored after a restart. Same constants as
 * app.miri.ActivationSource.
 */
package app.voice;

public enum CarMode {
    MANUAL,
    CAR,
    ANDROID_AUTO
}
