/*
 * A coroutine body that, once started, checks a TrailTracker one time and may add one sample. It
 * completes without suspending.
 */
package app.ui;

import app.common.ResultUtils;
import app.continuation.Continuation2;
import kotlin.jvm.functions.Function2;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class PressAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The tracker that the body reads and updates. create hands it to each new instance.
     */
    public final TrailTracker state;

    public PressAnimationJob(TrailTracker coreItemState, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = coreItemState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PressAnimationJob(this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once,
        // returning Unit.
        PressAnimationJob pressAnimationJob = (PressAnimationJob) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        pressAnimationJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        TrailTracker coreItemState = this.state;
        // A sample is added only when originX is above 0.5. At exactly 0.5 nothing is added.
        if (coreItemState.originX > 0.5f) {
            coreItemState.addSample(0.0f, 0.0f, 0.3f);
        }
        return Unit.INSTANCE;
    }
}
