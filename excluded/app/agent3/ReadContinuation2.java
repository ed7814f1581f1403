/*
 * Holds the state of GmailTool.loadList between suspension points: two strings, two longs, three
 * int counters and the resumed value, with the owning tool kept in uri.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation2 extends ContinuationImpl {
    public int end;
    public String location;
    public String method;
    public GmailTool owner;
    public long timestamp;
    public long elapsed;
    public int serviceName;
    public int start;
    public Object value;
    public int flags;
    public final GmailTool uri;

    public ReadContinuation2(GmailTool gmailTool, ContinuationImpl continuation) {
        super(continuation);
        this.uri = gmailTool;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws ToolException {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // loadList is re-entered with null and 0 as arguments, and any ToolException it throws
        // propagates from here.
        return this.uri.loadList(null, 0, this);
    }
}
