/*
 * The state an agent action ends in (a tool call's "state" in its JSON answer): RUNNING while it
 * runs, COMPLETED, FAILED, AWAITING_CHOICE when the user has to pick (a contact, an option),
 * HANDED_OFF when it was passed to another app or to the user, UNKNOWN when its outcome is not
 * known. valueOf reads it back from the answer's "state" text.
 */
package app.talvalix.text;

public enum ResultStatus {
    RUNNING,
    COMPLETED,
    FAILED,
    AWAITING_CHOICE,
    HANDED_OFF,
    UNKNOWN
}
