/*
 * Suspension frame for GmailTool.executeTool. It keeps the tool, a MailRequest, a d6.a_2 value and
 * a long across suspension points, and resuming re-enters executeTool with this frame.
 */
package app.agent3;

public final class RangeContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public MailRequest savedRequest;

    public d6.a_2 savedLock;

    public long savedLong;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public RangeContinuation(GmailTool gmailTool, y5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.executeTool(null, null, this);
    }
}
