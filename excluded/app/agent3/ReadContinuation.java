/*
 * Suspension frame for GmailTool.openGmail. It keeps the tool, a string, a k6.w_2 value, a flag
 * and three longs across suspension points, and resuming re-enters openGmail with this frame as
 * its continuation.
 */
package app.agent3;

public final class ReadContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public String savedString;

    public k6.w_2 savedJson;

    public boolean savedFlag;

    public long savedLong;

    public long savedLong2;

    public long savedLong3;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public ReadContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.openGmail(null, false, this);
    }
}
