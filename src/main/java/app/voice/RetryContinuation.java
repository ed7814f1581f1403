/*
 * Resume state for BriefingBuilder2.fetchGmailItems: it saves the resumed value and re-enters that
 * method with itself as the continuation.
 */
package app.voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so the method continues from its saved label rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        BriefingBuilder2 briefingBuilder2 = BriefingBuilder2.INSTANCE;
        return BriefingBuilder2.fetchGmailItems(null, this);
    }
}
