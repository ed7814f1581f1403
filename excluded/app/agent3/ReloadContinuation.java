/*
 * Saves the state of HiddenBrowser.readUi across suspension: a browser reference, two int counters
 * and the last resumed value, kept in currentX.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public HiddenBrowser controller;
    public Object currentX;
    public int position;
    public int count;
    public int flags;
    public final HiddenBrowser task;

    public ReloadContinuation(HiddenBrowser hiddenBrowser, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.task = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.currentX = $result;
        this.flags |= Integer.MIN_VALUE;
        // readUi is called again with 0 for its int argument. With the sign bit set, it resumes
        // from the counters saved here.
        return this.task.readUi(0, this);
    }
}
