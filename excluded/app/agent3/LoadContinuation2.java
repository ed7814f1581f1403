/*
 * Holds the suspended locals of GmailTool.readMail, among them two strings, a long, an int and two
 * booleans, with the resumed result kept in x.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public String MODE_VIEW;
    public GmailTool body;
    public Object obj;
    public long owner;
    public J5.x_2 result;
    public String tag;
    public int token;
    public boolean type;
    public boolean marked;
    public Object x;
    public int flags;
    public final GmailTool input;

    public LoadContinuation2(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.input = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.x = $result;
        this.flags |= Integer.MIN_VALUE;
        // readMail is re-entered with null, null, 0 and false. With the sign bit set, it takes its
        // data from the fields here instead.
        return this.input.readMail(null, null, 0, false, this);
    }
}
