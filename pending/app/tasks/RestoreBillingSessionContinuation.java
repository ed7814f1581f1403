/*
 * Holds the suspended state of restoreBillingSession: the saved viewModel and pendingAction, the
 * last result and the step label.
 */
package app.tasks;

import app.checkout.PageRef;
import app.agent.MainViewModel;

public final class RestoreBillingSessionContinuation extends B5.c_2 {
    public MainViewModel viewModel;
    public PageRef pendingAction;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public RestoreBillingSessionContinuation(MainViewModel agentViewModel, B5.c_2 completion) {
        super(completion);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume stores the result, sets the top bit of label, and re-enters
        // restoreBillingSession with this object and null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.restoreBillingSession(null, this);
    }
}
