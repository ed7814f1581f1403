/*
 * Holds only the flags word and the resumed value for a suspended call to the static
 * StepRunner.readElementsText.
 */
package app.agent3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public int flags;
    public Object value;

    public ValueContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // No owner is stored because readElementsText is static, and its first argument arrives as
        // null on resume.
        return StepRunner.readElementsText(null, this);
    }
}
