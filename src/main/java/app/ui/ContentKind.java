package app.ui;

/** The kinds of rows in the settings' status group, in the order the group shows them. */
public enum ContentKind {
    RUNTIME,
    ASSISTANT,
    DRIVE,
    BRIEFING,
    ROUTINES,
    WHATSAPP
}
