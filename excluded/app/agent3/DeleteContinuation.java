package app.agent3;

/**
 * Suspension frame for StepRunner.dispatchAction. It holds only the runner.
 */
public final class DeleteContinuation extends A5.c_2 {
    public StepRunner savedRunner;

    public Object result;

    public int label;

    public final StepRunner stepRunner;

    public DeleteContinuation(StepRunner stepRunner, A5.c_2 c) {
        super(c);
        this.stepRunner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.stepRunner.dispatchAction(null, this);
    }
}
