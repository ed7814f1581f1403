/*
 * Resumption object for WhatsAppController.fetchLinkCode. On resume it stores the incoming value
 * in result, sets the top bit of labelBits and calls fetchLinkCode again, passing itself.
 */
package agent.phone.task;

public final class FetchLinkCodeContinuation extends A5.c_2 {
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public FetchLinkCodeContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.fetchLinkCode(this);
    }
}
