/*
 * Suspension frame for StepRunner.readStableText. It keeps the runner, a string, a flag and an int
 * across suspension points, and resuming re-enters readStableText with this frame as its
 * continuation.
 */
package app.agent3;

public final class ExpireContinuation extends A5.c_2 {
    public StepRunner savedRunner;

    public String savedString;

    public boolean savedFlag;

    public int savedInt;

    public Object result;

    public int label;

    public final StepRunner stepRunner;

    public ExpireContinuation(StepRunner stepRunner, A5.c_2 c) {
        super(c);
        this.stepRunner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.stepRunner.readStableText(false, this);
    }
}
