/*
 * Resumption object for WhatsAppController.refreshPairing, with public self and pairingCode slots
 * beside result and labelBits. invokeSuspend saves the resumed value, sets the top label bit and
 * re-enters refreshPairing with itself.
 */
package agent.phone.task;

public final class RefreshPairingContinuation extends A5.c_2 {
    public WhatsAppController self;
    public String pairingCode;
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public RefreshPairingContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.refreshPairing(this);
    }
}
