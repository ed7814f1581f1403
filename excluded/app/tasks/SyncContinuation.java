/*
 * Saves the state of CodexBackend.sync between suspensions. The session, client, snapshot,
 * timestamp, key and value are kept in fields. Resuming stores the result, sets label's sign bit
 * and calls sync again with null, null and 0L, so sync relies on these fields rather than those
 * arguments.
 */
package app.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final CodexBackend owner;

    public Session session;
    public l6.w_2 client;
    public RemoteConfig snapshot;
    public long timestamp;
    public String key;
    public Object value;
    public int label;
    public Object result;

    public SyncContinuation(CodexBackend codexBackend, Continuation continuation) {
        super(continuation);
        this.owner = codexBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, 0L, this);
    }
}
