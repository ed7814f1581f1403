// Stand-in for kotlinx.coroutines BuildersKt/JobKt/CoroutineScopeKt/TimeoutKt merged statics (renamed,
// build B): y = launch, b = CompletableDeferred(), c = CoroutineScope(ctx), e = SupervisorJob(),
// t = isActive, I = withTimeout.
package V5;

import U5.Bridge;
import U5.CompletableDeferredImpl;
import U5.StandaloneJob;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class D_2 {
    private D_2() {}

    public static StandaloneJob y(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int mask) {
        return StandaloneJob.launch(scope, context, start, block, mask);
    }

    public static CompletableDeferredImpl b() {
        return new CompletableDeferredImpl(null);
    }

    public static CompletableDeferredImpl a() {
        return new CompletableDeferredImpl(null);
    }

    /** CoroutineScope(context): adds a Job when the context has none, as the real factory does. */
    public static a6.c_2 c(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(kotlinx.coroutines.JobKt.Job((Job) null));
        }
        return new a6.c_2(context);
    }

    public static CompletableJob e() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((Job) null);
    }

    public static boolean t(CoroutineScope scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive(scope);
    }

    @SuppressWarnings("unchecked")
    public static Object I(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, Bridge.scoped(block), continuation);
    }
}
