/*
 * Keeps the state of StepRunner.scrollAndFindNode across suspensions: two int counters, an untyped
 * id, a saved Function0 and a StepRunner reference, plus the resumed result.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SaveContinuation2 extends ContinuationImpl {
    public int blocks;
    public Object id;
    public int keys;
    public StepRunner owner;
    public Function0 replay;
    public Object result;
    public int flags;
    public final StepRunner timer;

    public SaveContinuation2(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.timer = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        // Three null arguments are passed on re-entry; the sign bit set above lets
        // scrollAndFindNode tell this apart from a fresh call.
        return this.timer.scrollAndFindNode(null, null, null, this);
    }
}
