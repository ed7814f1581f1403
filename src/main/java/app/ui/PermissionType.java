package app.ui;

/**
 * What a row of the settings groups (SettingsGroupContent) stands for: the runtime, each setup
 * permission (the same names as their PermissionKind), the assistant, drive, routines and WhatsApp.
 */
public enum PermissionType {
    RUNTIME,
    SCREEN_CONTROL,
    FLOATING_CONTROL,
    NOTIFICATIONS,
    NOTIFICATION_ACCESS,
    MICROPHONE,
    BACKGROUND_START,
    ASSISTANT,
    DRIVE,
    ROUTINES,
    WHATSAPP
}
