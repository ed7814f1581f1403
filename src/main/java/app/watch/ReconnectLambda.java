/*
 * Replaces the controller's sessionJob for one WatchSession, but only while that session is still
 * the controller's pendingSession. The check reads pendingSession under the controller's lock. If
 * it still matches, the previous sessionJob is cancelled, and the result of D_2.y with a new
 * WatchStateCombiner for the session is stored in its place.
 */
package app.watch;

import U5.D_2;
import U5.s0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReconnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WatchController link;
    public final WatchSession session;

    public ReconnectLambda(WatchController link, WatchSession session, Continuation completion) {
        super(2, completion);
        this.link = link;
        this.session = session;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReconnectLambda(link, session, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        ((ReconnectLambda) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        WatchController link2 = link;
        WatchSession session = this.session;
        boolean stale;
        synchronized (link2.lock) {
            // The comparison is by identity, so a session that was closed or replaced after this
            // was scheduled makes stale true, and nothing changes.
            stale = link2.pendingSession != session;
        }
        // Only the session that is still pending gets a fresh state flow.
        if (!stale) {
            // The old job is cancelled before the new one is stored, so it does not keep running
            // next to its replacement.
            s0_2 previous = link2.sessionJob;
            if (previous != null) {
                previous.cancel(null);
            }
            link2.sessionJob = D_2.y(link2.scope, null, null, new WatchStateCombiner(link2, session), 3);
        }
        return Unit.INSTANCE;
    }
}
