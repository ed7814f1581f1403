/*
 * Holds three untyped spill slots and the result for a suspended RoutineTool.executeTool call, and
 * on resume re-enters executeTool with null arguments and itself.
 */
package app.miri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public int label;
    public final RoutineTool owner;
    public Object result;

    public ResultContinuation(RoutineTool routineTool, Continuation continuation) {
        super(continuation);
        this.owner = routineTool;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE: label 3 becomes 0x80000003, lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.owner.executeTool(null, null, this);
    }
}
