/*
 * Continuation frame for MiriActionRunner.runWhatsAppAction: on resume it records the result, sets
 * the sign bit of label and re-enters runWhatsAppAction with null arguments and itself as the
 * continuation.
 */
package app.voice;

public final class OwnerContinuation extends B5.c_2 {
    public MiriActionRunner owner;
    public String text;
    public Object result;
    public int label;
    public final MiriActionRunner source;

    public OwnerContinuation(MiriActionRunner miriActionRunner, B5.c_2 continuation) {
        super(continuation);
        source = miriActionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.runWhatsAppAction(null, null, null, null, this);
    }
}
