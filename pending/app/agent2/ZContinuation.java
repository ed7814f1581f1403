/*
 * Holds the snapshot, plan, current item, text, list and iterator of an executePlan call so they
 * outlive a suspension. On resume, invokeSuspend stores the resumed value and re-enters
 * executePlan with this object.
 */
package app.agent2;

import java.util.Iterator;
import java.util.List;

/** Continuation state for the suspending {@code MailboxFetcher.executePlan} call. */
public final class ZContinuation extends A5.c_2 {
    public MailboxFetcher owner;

    public Screen snapshot;

    public ActionPlan plan;

    public PermissionItem call;

    public String text;

    public List list;

    public Iterator iterator;

    public Object result;

    public int label;

    public final MailboxFetcher owner2;

    public ZContinuation(MailboxFetcher owner2, A5.c_2 completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Only bit 31 changes here; the step number in the low bits of label is kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.executePlan(null, null, null, this);
    }
}
