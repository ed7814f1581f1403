/*
 * Carries the locals of GmailTool.sendEmail across suspensions: several untyped values, a long, an
 * int named attempts, a nullable Boolean and a k6.w_2, with the resumed result stored in url.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public Object url;
    public Object item;
    public Object headers;
    public Object owner;
    public Object key;
    public Object entry;
    public long keys;
    public k6.w_2 method;
    public int attempts;
    public Boolean timer;
    public int flags;
    public final GmailTool task;

    public SessionContinuation(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.task = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws ToolException {
        this.url = $result;
        this.flags |= Integer.MIN_VALUE;
        // A ToolException thrown by the resumed sendEmail propagates to whatever resumed this
        // continuation.
        return this.task.sendEmail(null, null, this);
    }
}
