/*
 * Resumption object for WhatsAppController.revokePairing. invokeSuspend records the resumed value
 * in result, sets the top bit of labelBits and calls revokePairing again with this object as the
 * continuation.
 */
package agent.phone.task;

public final class RevokePairingContinuation extends A5.c_2 {
    public WhatsAppController self;
    public Object result;
    public int labelBits;
    public final WhatsAppController controller;

    public RevokePairingContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.revokePairing(this);
    }
}
