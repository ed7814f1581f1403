/*
 * Resumes RunDispatcher.run with this same object after a suspension, storing the delivered result
 * first.
 */
package app.talvalix.text;

public final class SuspendContinuation extends B5.c_2 {
    public RunDispatcher function;
    public Object result;
    public int state;
    public final RunDispatcher this$0;

    public SuspendContinuation(RunDispatcher runDispatcher, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = runDispatcher;
    }

    @Override  // B5.c_2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state is set on every resume, before run is entered again.
        state |= 0x80000000;
        return this.this$0.run(this);
    }
}
