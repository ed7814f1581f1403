/*
 * Carries SnapshotStore.load across suspensions, keeping a SnapshotStore reference and the step
 * label. A resume stores the value and re-enters load with this object.
 */
package app.audio;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public SnapshotStore session;
    public final SnapshotStore owner;
    public Object result;

    public SessionContinuation(SnapshotStore snapshotStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = snapshotStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
