/*
 * Continuation for VoiceSession.awaitRouteSelection: invokeSuspend stores the incoming result,
 * sets the top bit of label and calls awaitRouteSelection again with a null first argument and
 * itself.
 */
package app.audio;

public final class SuspendContinuation extends B5.c_2 {
    public final VoiceSession controller;
    public Object result;
    public int label;

    public SuspendContinuation(VoiceSession controller, B5.c_2 continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitRouteSelection(null, this);
    }
}
