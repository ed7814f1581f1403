/*
 * Holds the saved store, items and resume value for Preferences.loadItems across a suspension.
 * When the Kotlin runtime resumes it, invokeSuspend calls loadItems again with this object as its
 * continuation.
 */
package app.agent2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public Preferences store;
    public List items;
    public Object result;
    public int label;
    public final Preferences receiver;

    public LoadItemsContinuation(Preferences preferences, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = preferences;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.loadItems(null, this);
    }
}
