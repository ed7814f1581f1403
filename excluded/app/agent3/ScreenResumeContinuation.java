/*
 * Saved frame for the suspending HiddenBrowser.setText. invokeSuspend stores the resumed value,
 * flags label with its sign bit and calls setText again with a null argument and this frame, so it
 * picks up where it stopped instead of starting over.
 */
package app.agent3;

import A5.ContinuationImpl;

import java.io.Serializable;

public final class ScreenResumeContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public String third;
    public Object fourth;
    public Serializable fifth;
    public Object sixth;
    public Object result;
    public int label;
    public final HiddenBrowser owner;

    public ScreenResumeContinuation(HiddenBrowser owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setText(null, this);
    }
}
