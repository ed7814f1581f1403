/*
 * Stores the suspended state of HiddenBrowser.openIntent: a saved string, the last resumed result
 * and the flags word, with the owning browser fixed at construction.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int flags;
    public final HiddenBrowser index;

    public ClientContinuation(HiddenBrowser hiddenBrowser, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.index = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells openIntent that this is a resume and that it should reuse this
        // object.
        this.flags |= Integer.MIN_VALUE;
        return this.index.openIntent(null, this);
    }
}
