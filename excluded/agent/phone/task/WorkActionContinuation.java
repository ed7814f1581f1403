/*
 * Holds the id, result and resume value that PhoneActionHandler.sendResult keeps across a
 * suspension, and calls back into that method when resumed.
 */
package agent.phone.task;

// Continuation state for PhoneActionHandler.sendResult.
public final class WorkActionContinuation extends A5.c_2 {
    public String savedId;
    public k6.w_2 savedResult;
    public Object result;
    public int label;
    public final PhoneActionHandler handler;

    public WorkActionContinuation(PhoneActionHandler phoneActionHandler, A5.c_2 completion) {
        super(completion);
        this.handler = phoneActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before handing this object back to sendResult with null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.handler.sendResult(null, null, null, this);
    }
}
