/*
 * Holds the values of a collectSessions call across a suspension. On resume, invokeSuspend stores
 * the resumed value and calls collectSessions again, passing a null first argument and this
 * object.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.Iterator;

/** Continuation state for the suspending {@code ChatHistoryTool.collectSessions} call. */
public final class SContinuation extends A5.c_2 {
    public ChatHistoryTool self;

    public ArrayList items;

    public Iterator iterator;

    public ChatSession current;

    public Object result;

    public int label;

    public final ChatHistoryTool owner;

    public SContinuation(ChatHistoryTool owner, A5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR-ing in the sign bit changes only bit 31, so the step number in the lower bits of
        // label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectSessions(null, this);
    }
}
