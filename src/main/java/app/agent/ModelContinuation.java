/*
 * Resumes MainViewModel.refreshSubscription by calling it again with this object as its
 * continuation, after storing the value it was resumed with in result.
 */
package app.agent;

import subscription.BillingUtils;

public final class ModelContinuation extends A5.c_2 {
    public Object result;
    public int label;
    public MainViewModel viewModel;
    public BillingUtils billing;
    public final /* synthetic */ MainViewModel owner;

    public ModelContinuation(MainViewModel agentViewModel, A5.c_2 continuation) {
        super(continuation);
        this.owner = agentViewModel;
    }

    @Override // A5.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set before re-entry, so its lower bits keep whatever
        // refreshSubscription last stored there.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSubscription(null, this);
    }
}
