/*
 * Suspension frame for GmailTool.checkSentFolder. It keeps the tool, a MailBox, a string and a
 * long across suspension points, and resuming re-enters checkSentFolder with this frame.
 */
package app.agent3;

public final class SnapshotContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public MailBox savedMailBox;

    public String savedString;

    public long savedLong;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public SnapshotContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.checkSentFolder(null, this);
    }
}
