/*
 * Keeps the suspended state of SessionRunner.run, so runner, task and name survive suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and re-enters run with null
 * for the four arguments, passing this object.
 */
package app.voice;

public final class RunContinuation extends B5.c_2 {
    public SessionRunner runner;
    public FetchTask task;
    public String name;
    public Object result;
    public int label;
    public final SessionRunner owner;

    public RunContinuation(SessionRunner sessionRunner, B5.c_2 continuation) {
        super(continuation);
        this.owner = sessionRunner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SessionRunner.run(this.owner, null, null, null, null, this);
    }
}
