/*
 * Holds the locals and resume value that PhoneActionHandler.executeAction keeps across a
 * suspension, and calls back into that method when resumed through invokeSuspend.
 */
package agent.phone.task;

// Continuation state for PhoneActionHandler.executeAction.
public final class ProcessActionContinuation extends A5.c_2 {
    public Object savedHandler;
    public String savedActionId;
    public k6.w_2 savedState;
    public String savedId;
    public Object result;
    public int label;
    public final PhoneActionHandler handler;

    public ProcessActionContinuation(PhoneActionHandler phoneActionHandler, A5.c_2 completion) {
        super(completion);
        this.handler = phoneActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters executeAction with null for every argument
        // and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.handler.executeAction(null, null, null, this);
    }
}
