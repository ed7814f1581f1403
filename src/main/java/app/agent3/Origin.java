/*
 * Who controls a browsing session or started an action: the assistant (MIRI), the user (USER),
 * or the assistant after asking the user (ASKED).
 */
package app.agent3;

public enum Origin {
    MIRI,
    USER,
    ASKED
}
