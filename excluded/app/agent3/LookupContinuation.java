/*
 * Keeps the state of StepRunner.waitForUrl across suspensions: a string key, a StepRunner
 * reference, two int counters and the latest resumed result.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
    public String key;
    public StepRunner repository;
    public Object result;
    public int x;
    public int y;
    public int flags;
    public final StepRunner timer;

    public LookupContinuation(StepRunner stepRunner, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.timer = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit lets waitForUrl tell a resume apart from a first call when it receives this
        // object back.
        this.flags |= Integer.MIN_VALUE;
        return this.timer.waitForUrl(null, this);
    }
}
