/*
 * Holds the suspended state of uploadAttachment: the saved viewModel, an int state, the last
 * result and the step label.
 */
package app.tasks;

import app.agent.MainViewModel;

public final class UploadAttachmentContinuation extends B5.c_2 {
    public MainViewModel viewModel;
    public int state;
    public Object result;
    public int label;
    public final MainViewModel owner;

    public UploadAttachmentContinuation(MainViewModel agentViewModel, B5.c_2 completion) {
        super(completion);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume records the result, sets label's top bit, and calls uploadAttachment again
        // with three nulls and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.addAttachment(null, null, null, this);
    }
}
