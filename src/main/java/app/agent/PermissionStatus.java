package app.agent;

/**
 * Where one setup item stands: not yet done, being worked on (shown with a pulsing dot), done,
 * or blocked by the system.
 */
public enum PermissionStatus {
    PENDING,
    WORKING,
    DONE,
    BLOCKED
}
