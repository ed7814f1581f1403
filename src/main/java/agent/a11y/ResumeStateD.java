/*
 * Holds the resume value for UiHelpersKt.dispatchGestureSuspend. invokeSuspend stores that value,
 * sets the top bit of labelBits and calls that method again with null and this object.
 */
package agent.a11y;

import app.miri.support.UiHelpersKt;

public final class ResumeStateD extends A5.c_2
{
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return UiHelpersKt.dispatchGestureSuspend(null, this);
    }

    public ResumeStateD(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
