/*
 * What turned drive mode on: the user by hand, a registered car's Bluetooth link, or Android
 * Auto projection. DriveMode stores the name in the miri_drive preferences.
 */
package app.voice;

public enum CarMode {
    MANUAL,
    CAR,
    ANDROID_AUTO
}
