/*
 * Holds the saved store, iterator and resume value for ChatSessionManager.sweepSessions across a
 * suspension. When the Kotlin runtime resumes it, invokeSuspend calls sweepSessions again with 0,
 * this object and null.
 */
package app.agent2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SweepSessionsContinuation extends ContinuationImpl {
    public ChatSessionManager store;
    public Iterator iterator;
    public Object result;
    public final ChatSessionManager receiver;
    public int label;

    public SweepSessionsContinuation(ChatSessionManager chatSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = chatSessionManager;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.sweepSessions(0L, this, null);
    }
}
