/*
 * Continuation frame whose invokeSuspend stores the incoming result and hands itself back to
 * owner.resume.
 */
package coroutines;

import B5.c_2;

public final class StateMachineContinuation extends c_2 {
    public int label;
    public Object result;
    public StateMachine outer;
    public final StateMachine owner;

    public StateMachineContinuation(StateMachine outerInstance, c_2 completion) {
        super(completion);
        this.owner = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set and the lower bits of label are kept, so a label of 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
