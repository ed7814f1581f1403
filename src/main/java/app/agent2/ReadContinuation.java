/*
 * Holds resume state for QueueProcessor.read: on resume it stores the incoming result, sets the
 * high bit of labelState and calls read again with itself as the last argument.
 */
package app.agent2;

public final class ReadContinuation extends A5.c_2 {
    public Object result;
    public int labelState;
    public final QueueProcessor owner;

    public ReadContinuation(QueueProcessor queueProcessor, A5.c_2 completion) {
        super(completion);
        this.owner = queueProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
