/*
 * Resumption object for WhatsAppController.runRoutine, with routineId and routine slots. On resume
 * it saves the value, sets the top label bit and re-enters runRoutine with null for both leading
 * arguments and itself last.
 */
package agent.phone.task;

import app.miri.RoutineTool;

public final class RunRoutineContinuation extends A5.c_2 {
    public String routineId;
    public RoutineTool routine;
    public Object result;
    public int labelBits;

    public final WhatsAppController controller;

    public RunRoutineContinuation(WhatsAppController whatsAppController, A5.c_2 continuation) {
        super(continuation);
        this.controller = whatsAppController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.labelBits |= 0x80000000;
        return this.controller.runRoutine(null, null, this);
    }
}
