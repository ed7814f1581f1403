/*
 * A continuation for MainViewModel.fetchPurchaseStatus. When resumed, it stores the result, sets
 * the top bit of label while keeping its lower bits, and calls fetchPurchaseStatus again with
 * itself.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class SuspendWrapper extends B5.c_2 {
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public SuspendWrapper(MainViewModel mainViewModel, B5.c_2 continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshLimitsIfExhausted(this);
    }
}
