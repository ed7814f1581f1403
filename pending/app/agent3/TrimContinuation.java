/*
 * Suspension frame for GmailTool.resolveAccount. It keeps the tool, a string and an int across
 * suspension points, and resuming re-enters resolveAccount with this frame.
 */
package app.agent3;

public final class TrimContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public String savedString;

    public int savedInt;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public TrimContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ToolException, StepException {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.resolveAccount(null, this);
    }
}
