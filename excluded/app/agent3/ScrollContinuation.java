/*
 * Holds only the resumed value and the flags word for a suspended GmailTool.fetchState call, with
 * the tool kept in tag.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public Object value;
    public int flags;
    public final GmailTool tag;

    public ScrollContinuation(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.tag = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // fetchState takes no other arguments, so this object alone is enough to resume it.
        return this.tag.fetchState(this);
    }
}
