/*
 * Why a voice session is being watched for its end. CALL comes after the call tool finished or
 * handed off: the turn is tagged with the coordinator's last phone number and the session is
 * watched until the tracker decides. GOODBYE comes from the judge's END answer: no number is read
 * and the conversation is closed at once. reason goes to the log, label to the conversation's end.
 */
package app.voice;

public enum JudgeMessage {
    CALL(false, false, "call finished", "call"),
    GOODBYE(true, true, "judge heard a goodbye", "goodbye");

    public final boolean skipPhone;
    public final boolean closeOnDone;
    public final String reason;
    public final String label;

    JudgeMessage(boolean skipPhone, boolean closeOnDone, String reason, String label) {
        this.skipPhone = skipPhone;
        this.closeOnDone = closeOnDone;
        this.reason = reason;
        this.label = label;
    }
}
