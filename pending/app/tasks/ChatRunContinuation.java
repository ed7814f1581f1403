/*
 * Resumption record for ChatRunner.run: invokeSuspend stores the value it is resumed with in
 * result, sets label's top bit and calls run again with this same object.
 */
package app.tasks;

public final class ChatRunContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public ChatRunner owner;
    public final ChatRunner runner;

    public ChatRunContinuation(ChatRunner runner, z5.c_2 continuation) {
        super(continuation);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(this);
    }
}
