/*
 * Resumable frame for QueueProcessor.processApproval that keeps the pending approval, the owning
 * processor and a label between suspensions; on resumption it records the result and calls
 * processApproval again with a null first argument and itself.
 */
package app.agent2;

public final class SuspendStateMachine extends A5.c_2 {
    public PendingLocalApproval state;
    public QueueProcessor owner;
    public int label;
    public final QueueProcessor continuation;
    public Object result;

    public SuspendStateMachine(QueueProcessor continuation, A5.c_2 completion) {
        super(completion);
        this.continuation = continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return continuation.processApproval(null, this);
    }
}
