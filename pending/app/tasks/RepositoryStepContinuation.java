/*
 * Carries resumption state for MainViewModel.runStep. On resume it saves the result, sets bit 31
 * of label, and re-enters the static runStep with the held model and itself.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class RepositoryStepContinuation extends B5.c_2 {
    public MainViewModel spilledModel;
    public Object result;
    public int label;

    public final MainViewModel model;

    public RepositoryStepContinuation(MainViewModel mainViewModel, B5.c_2 continuation) {
        super(continuation);
        this.model = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.runStep(this.model, this);
    }
}
