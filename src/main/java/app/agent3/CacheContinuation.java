/*
 * Holds the suspended state of the static BrowserClient.readCache: a client, a LinkedHashMap with
 * string keys, a WorkspaceGateway, a PageSnapshot, two strings and the resumed value.
 */
package app.agent3;

import app.agent2.WorkspaceGateway;
import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public BrowserClient codeUrl;
    public LinkedHashMap<String, Object> url;
    public String keys;
    public Object value;
    public WorkspaceGateway key;
    public String outputPath;
    public PageSnapshot name;
    public int flags;

    public CacheContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // The continuation is the second argument of readCache, after the int 0, and the other six
        // arguments are null.
        return BrowserClient.readCache(0, this, null, null, null, null, null, null);
    }
}
