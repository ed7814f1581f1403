/*
 * Carries the locals of the static BrowserClient.finishResult across suspension: several untyped
 * values, a Serializable url and a k6.w_2 tag, with the resumed result in value.
 */
package app.agent3;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object owner;
    public Object keys;
    public Object domain;
    public Object value;
    public Serializable url;
    public Object result;
    public Object location;
    public k6.w_2 tag;
    public int flags;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // finishResult is re-entered with eight null arguments; once the sign bit is set, it
        // continues from these fields.
        return BrowserClient.finishResult(null, null, null, null, null, null, null, null, this);
    }
}
