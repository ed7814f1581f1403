/*
 * Keeps QueueProcessor.process's locals and resume label across a suspension and re-enters process
 * when resumed.
 */
package app.agent2;

/** Continuation state for the suspending QueueProcessor.process call. */
public final class RoutineContinuation extends A5.c_2 {
    public QueueProcessor engine;
    public long timestamp;

    public String callId;

    public String toolName;

    public Object result;

    public final QueueProcessor outer;

    public int label;

    public RoutineContinuation(QueueProcessor outer, A5.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering process with null arguments; the saved
        // fields of this object then carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, null, this);
    }
}
