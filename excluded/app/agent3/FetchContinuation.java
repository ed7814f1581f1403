/*
 * Suspension frame for GmailTool.searchMails. It keeps the tool, a SearchQuery, a string, a long
 * and two ints across suspension points, and resuming re-enters searchMails with this frame.
 */
package app.agent3;

public final class FetchContinuation extends A5.c_2 {
    public GmailTool savedTool;

    public SearchQuery savedQuery;

    public String savedString;

    public long savedLong;

    public int savedInt;

    public int savedInt2;

    public Object result;

    public int label;

    public final GmailTool gmailTool;

    public FetchContinuation(GmailTool gmailTool, A5.c_2 c) {
        super(c);
        this.gmailTool = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws StepException {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.gmailTool.searchMails(null, 0, this);
    }
}
