/*
 * Keeps the resumed value and the flags of a suspended GmailTool.loadRows call, with the tool held
 * in tag.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final GmailTool tag;

    public WaitContinuation(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.tag = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // loadRows is re-entered with 0 for its int argument once the sign bit marks the resume.
        return this.tag.loadRows(0, this);
    }
}
