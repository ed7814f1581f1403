/*
 * Resumption record for ChatRunner.completeRun: invokeSuspend stores the resumed value in result,
 * sets label's top bit and calls completeRun again with this object.
 */
package app.tasks;

public final class RunCompletionContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public final ChatRunner owner;

    public RunCompletionContinuation(ChatRunner chatRunner, B5.c_2 completion) {
        super(completion);
        this.owner = chatRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeRun(this);
    }
}
