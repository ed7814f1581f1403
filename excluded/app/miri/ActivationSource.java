package app.miri;

/**
 * What turned drive mode on: the user by hand, a known car's Bluetooth link, or Android Auto.
 * Stored by name as "active_reason" in the miri_drive preferences.
 */
public enum ActivationSource {
    MANUAL,
    CAR,
    ANDROID_AUTO
}
