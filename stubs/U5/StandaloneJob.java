// Glue: the coroutine that launch (D_2.y and the other renamed launch helpers) starts - the same as
// kotlinx.coroutines' StandaloneCoroutine, built on the real AbstractCoroutine, so it is a real Job and
// scope that also carries the renamed Job/scope names (the block's receiver and its context's Job).
package U5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class StandaloneJob extends AbstractCoroutine<Object> implements AnyJob, AnyScope {
    private Function2 lazyBlock;

    public StandaloneJob(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    @Override
    protected void onStart() {
        Function2 block = lazyBlock;
        if (block != null) {
            lazyBlock = null;
            kotlinx.coroutines.intrinsics.CancellableKt.startCoroutineCancellable(block, this, this);
        }
    }

    /** CoroutineScope.launch(context, start, block): masks as in launch$default (1 = context, 2 = start). */
    @SuppressWarnings("unchecked")
    public static StandaloneJob launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
        // A block that is not a suspend lambda is invoked by the real library with a raw continuation.
        if (!(block instanceof kotlin.coroutines.jvm.internal.BaseContinuationImpl)) block = Bridge.scoped(block);
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
        StandaloneJob job;
        if (start.isLazy()) {
            job = new StandaloneJob(newContext, false);
            job.lazyBlock = block;
        } else {
            job = new StandaloneJob(newContext, true);
        }
        job.start(start, job, block);
        return job;
    }
}
