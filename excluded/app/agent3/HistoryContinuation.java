/*
 * Holds the state of a suspended HiddenBrowser.screenshot call: a saved browser reference, the
 * resumed value and the flags word, whose sign bit marks a resume.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryContinuation extends ContinuationImpl {
    public HiddenBrowser position;
    public Object value;
    public int flags;
    public final HiddenBrowser failure;

    public HistoryContinuation(HiddenBrowser hiddenBrowser, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.failure = hiddenBrowser;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.value = $result;
        this.flags |= Integer.MIN_VALUE;
        // screenshot takes only the continuation, so no other argument is needed to resume it.
        return this.failure.screenshot(this);
    }
}
