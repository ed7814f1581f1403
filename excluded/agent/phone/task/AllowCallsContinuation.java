/*
 * Resumption object for WhatsAppController.allowCalls. invokeSuspend stores the value it is
 * resumed with and sets the top bit of labelBits. It then re-enters allowCalls with false and this
 * object as the continuation.
 */
package agent.phone.task;

public final class AllowCallsContinuation extends A5.c_2 {
    public boolean enabled;
    public WhatsAppController self;
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public AllowCallsContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.allowCalls(false, this);
    }
}
