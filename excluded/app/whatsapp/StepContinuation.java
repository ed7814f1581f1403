/*
 * Keeps the controller's connect call resumable: on resume it stores the result, sets the top bit
 * of state and calls connect again with itself as the continuation.
 */
package app.whatsapp;

import coroutineimpl.ContinuationBase;

public final class StepContinuation extends ContinuationBase {
    public WhatsAppController pending;
    public Object result;
    public final WhatsAppController this$0;
    public int state;

    public StepContinuation(WhatsAppController whatsAppController, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.connect(this);
    }
}
