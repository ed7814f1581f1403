/*
 * Carries the locals of GmailTool.runRequest between suspension points: a string, several untyped
 * values, a long and a GmailTool reference, plus the resumed result in value.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String item;
    public Object key;
    public Object value;
    public GmailTool repository;
    public long name;
    public Object headers;
    public Object tag;
    public int flags;
    public final GmailTool task;

    public FetchContinuation2(GmailTool gmailTool, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.task = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws AgentException, ToolException {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // An AgentException or ToolException thrown by the resumed runRequest propagates out of
        // this call, as the throws clause declares.
        return this.task.runRequest(null, this);
    }
}
