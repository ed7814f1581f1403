/*
 * Resumption object for WhatsAppController.runWhatsAppAction, with public slots for the action,
 * its id, tool, arguments, lock and start time. invokeSuspend saves the resumed value, sets the
 * top label bit and re-enters runWhatsAppAction with three nulls and itself.
 */
package agent.phone.task;

public final class RunWhatsAppActionContinuation extends A5.c_2 {
    public Object action;
    public String actionId;
    public String tool;
    public k6.w_2 arguments;
    public d6.a_2 lock;
    public long startedAt;
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public RunWhatsAppActionContinuation(WhatsAppController whatsAppController, y5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.runWhatsAppAction(null, null, null, this);
    }
}
