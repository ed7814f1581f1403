/*
 * Continuation object for AudioSessionOwner.awaitAnswer. On resumption it stores the delivered
 * value in result, marks label, and calls awaitAnswer again with itself, so that method can carry
 * on from its own stored state.
 */
package app.voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnswerContinuation extends ContinuationImpl {
    public AgentController answer;
    public final AudioSessionOwner owner;
    public AgentController offer;
    public Object result;
    public int label;

    public AnswerContinuation(AudioSessionOwner audioSessionOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = audioSessionOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAnswer(this);
    }
}
