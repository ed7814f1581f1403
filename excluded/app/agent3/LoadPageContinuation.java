/*
 * Suspension frame for GmailTool.waitForMails. It keeps the tool, a string, an int, a flag and a
 * long across suspension points, and resuming re-enters waitForMails with this frame.
 */
package app.agent3;

public final class LoadPageContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public String savedString;

    public int savedInt;

    public boolean savedFlag;

    public long savedLong;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public LoadPageContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.waitForMails(null, 0, false, this);
    }
}
