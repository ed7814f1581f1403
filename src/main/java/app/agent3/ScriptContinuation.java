/*
 * Holds the many locals of the static BrowserClient.runScript while it is suspended. Among them
 * are a client, a WorkspaceGateway, a LinkedHashMap with string keys, a long named attempts, two
 * int counters, three strings and a Serializable, with the resumed result in value.
 */
package app.agent3;

import app.agent2.WorkspaceGateway;
import java.io.Serializable;
import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScriptContinuation extends ContinuationImpl {
    public int blocks;
    public int index;
    public long attempts;
    public BrowserClient dimension;
    public k6.w_2 lock;
    public String url;
    public String name;
    public Object day;
    public WorkspaceGateway state;
    public Object headers;
    public Object scroll;
    public Object entry;
    public Object item;
    public Object node;
    public Object value;
    public String result;
    public Serializable num;
    public Object page;
    public LinkedHashMap<String, Object> items;
    public int flags;

    public ScriptContinuation(ContinuationImpl continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // runScript is re-entered with six null arguments and this object. Setting the sign bit
        // first is what marks the call as a resume.
        return BrowserClient.runScript(null, null, null, null, null, null, this);
    }
}
