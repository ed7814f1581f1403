package app.ui;

/** The groups of permissions the settings list shows a row for. */
public enum PermissionType {
    RUNTIME,
    ASSISTANT,
    DRIVE,
    ROUTINES,
    WHATSAPP
}
