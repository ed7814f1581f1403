/*
 * Carries the suspended state of HiddenBrowserTool.waitQuiet, including its timing values.
 * invokeSuspend saves the resumed result, sets the sign bit of state and calls waitQuiet again
 * with zero arguments and this object.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public long deadlineMillis;
    public long elapsedMillis;
    public long startMillis;
    public Object savedResult;
    public int state;
    public final HiddenBrowserTool owner;
    public HiddenBrowserTool host;

    public LoadContinuation2(final HiddenBrowserTool owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object savedResult) {
        this.savedResult = savedResult;
        state |= Integer.MIN_VALUE;
        return owner.waitQuiet(0L, 0L, this);
    }
}
