/*
 * Keeps state for a suspended WatchRepository.callHost call, with fields for a saved repository
 * and three string arguments; invokeSuspend stores the resumed result, sets the sign bit of labels
 * and calls callHost again with null arguments and this continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostCallContinuation extends ContinuationImpl {
    public WatchRepository savedRepository;
    public String firstArgument;
    public String secondArgument;
    public String thirdArgument;
    public final WatchRepository host;
    public int labels;
    public Object result;

    public HostCallContinuation(WatchRepository watchRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.host = watchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labels |= Integer.MIN_VALUE;
        return this.host.callHost(null, null, null, this);
    }
}
