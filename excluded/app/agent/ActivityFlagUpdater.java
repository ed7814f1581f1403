/*
 * Runs a coroutine body that passes the captured boolean to the activity's
 * setCompactChatForeground and returns Unit without ever suspending. create copies the activity
 * and flag into a new instance bound to the given continuation. invoke builds that copy and runs
 * it at once, so every launch works on a fresh instance.
 */
package app.agent;

import kotlinx.coroutines.CoroutineScope;
import continuation.SuspendLambda;
import coroutines.Continuation2;
import core.Unit;
import dev.dalmedor.app.MainActivity;
import functions.Function2;
import results.ResultUtils;
import suspension.CoroutineSingletons;

public final class ActivityFlagUpdater extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final boolean enabled;

    public ActivityFlagUpdater(MainActivity mainActivity, Continuation2 continuation2, boolean z) {
        super(2, continuation2);
        this.activity = mainActivity;
        this.enabled = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ActivityFlagUpdater(this.activity, continuation2, this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityFlagUpdater) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result handed in on resume is rethrown here, before the activity is touched.
        ResultUtils.throwOnFailure(obj);
        int flags = MainActivity.FLAGS;
        this.activity.setCompactChatForeground(this.enabled);
        return Unit.INSTANCE;
    }
}
