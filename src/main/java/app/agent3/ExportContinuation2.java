/*
 * Keeps the locals of the static BrowserClient.exportPage while it is suspended: a client, two
 * strings, a LinkedHashMap, a WorkspaceGateway, an int, an untyped key and the resumed value.
 */
package app.agent3;

import app.agent2.WorkspaceGateway;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportContinuation2 extends ContinuationImpl {
    public BrowserClient codeUrl;
    public String result;
    public String name;
    public LinkedHashMap<String, Object> lineNumber;
    public Object key;
    public int serviceName;
    public Object value;
    public WorkspaceGateway handler;
    public int flags;

    public ExportContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // exportPage is re-entered with six null arguments and this object last. Once the sign bit
        // is set, it reads its state from here.
        return BrowserClient.exportPage(null, null, null, null, null, null, this);
    }
}
