/*
 * Suspension frame for GmailTool.markUnread2. It keeps the tool and a long across suspension
 * points, and resuming re-enters markUnread2 with this frame as its continuation.
 */
package app.agent3;

public final class CountContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public long savedLong;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public CountContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.markUnread2(this);
    }
}
