/*
 * Continuation frame for SuspendRunner.run: on resume it saves the result, sets the sign bit of
 * label and calls run again with a null argument and itself.
 */
package app.voice;

public final class ResumeContinuationZ extends B5.c_2 {
    public Object result;
    public int label;
    public final SuspendRunner owner;

    public ResumeContinuationZ(SuspendRunner owner, z5.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
