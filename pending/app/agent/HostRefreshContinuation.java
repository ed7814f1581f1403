/*
 * Keeps resume state for WatchRepository.refresh: invokeSuspend stores the resumed result, sets
 * the sign bit of stateBits and calls refresh again with a null argument and this continuation.
 */
package app.agent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HostRefreshContinuation extends ContinuationImpl {
    public final WatchRepository host;
    public Object result;
    public int stateBits;

    public HostRefreshContinuation(WatchRepository watchRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.host = watchRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.refresh(null, this);
    }
}
