/*
 * Resumption object for WhatsAppController.registerPhone, with self and pending slots.
 * invokeSuspend keeps the value it was resumed with, sets the top bit of labelBits and then hands
 * itself back to registerPhone.
 */
package agent.phone.task;

import v5.g_2;

public final class RegisterPhoneContinuation extends A5.c_2 {
    public WhatsAppController self;
    public g_2 pending;
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public RegisterPhoneContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.registerPhone(this);
    }
}
