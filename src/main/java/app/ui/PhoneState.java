package app.ui;

/**
 * What the phone control is doing: idle, or working on a task (the status row then shows its
 * indicator as working).
 */
public enum PhoneState {
    IDLE,
    WORKING
}
