package app.agent;

/**
 * The permissions and services the setup screens track. The order is the one
 * PermissionScreens.stepFor switches on: RUNTIME, then ACCOUNT through BACKGROUND_START.
 */
public enum PermissionKind {
    RUNTIME,
    ACCOUNT,
    SCREEN_CONTROL,
    FLOATING_CONTROL,
    NOTIFICATIONS,
    NOTIFICATION_ACCESS,
    MICROPHONE,
    BACKGROUND_START
}
