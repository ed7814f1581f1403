/*
 * Holds resume state for QueueProcessor.resolve, with slots for a saved owner and a Function0 that
 * are not set in this class; on resume it stores the result, sets the high bit of labelState and
 * calls resolve again with itself.
 */
package app.agent2;

public final class ResolveContinuation extends A5.c_2 {
    public QueueProcessor savedOwner;
    public kotlin.jvm.functions.Function0 savedContext;
    public Object result;
    public int labelState;
    public final QueueProcessor owner;

    public ResolveContinuation(QueueProcessor queueProcessor, A5.c_2 completion) {
        super(completion);
        this.owner = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
