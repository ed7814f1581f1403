// Stand-in for an R8-merged class (renamed). Compose foundation: V=rememberScrollState, S=horizontalScroll,
// c0=verticalScroll, W=rotate, E=Size(width, height) as the packed long; kotlin.comparisons: P=compareValues, O=compareBy;
// kotlinx-coroutines-play-services: J=Task.await (suspends until the Play services Task completes).
// The scroll and rotate modifiers are kept as elements of the chain and change nothing here (no layout).
package Z1;

public final class A_2 {
    // kotlin.comparisons.compareBy(vararg selectors)
    public static java.util.Comparator O(kotlin.jvm.functions.Function1... selectors) { return kotlin.comparisons.ComparisonsKt.compareBy(selectors); }

    private A_2() {}

    /** A pointer-input drag-gesture detector (identity unresolved) run with its configuration; the Compose stand-in
     *  delivers no pointer events, so it returns at once. */
    public static Object L(Object pointerInputScope, p.B_2 detector) { return kotlin.Unit.INSTANCE; }

    /** rememberScrollState(): one state per place in the composition. */
    public static n.v0_2 V(N.p_2 composer) {
        Object state = composer.G();
        if (state == N.l_2.a) {
            state = new n.v0_2();
            composer.a0(state);
        }
        return (n.v0_2) state;
    }

    /** Modifier.horizontalScroll(state). */
    public static Z.q_2 S(Object modifier, n.v0_2 state) { return Z.n_2.with(modifier, "horizontalScroll"); }

    /** Modifier.verticalScroll(state). */
    public static Z.q_2 c0(Object modifier, n.v0_2 state) { return Z.n_2.with(modifier, "verticalScroll"); }

    /** Modifier.rotate(degrees). */
    public static Z.q_2 W(Object modifier, float degrees) { return Z.n_2.with(modifier, "rotate"); }

    /** Size(width, height), packed as Compose packs it (width in the high 32 bits). */
    public static long E(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** compareValues(a, b): nulls first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int P(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    /** Task.await(): the task's result, its exception rethrown, or cancellation; suspends while it runs. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object J(com.google.android.gms.tasks.Task task, kotlin.coroutines.Continuation continuation) {
        if (task.isComplete()) {
            Exception error = task.getException();
            if (error != null) {
                throw sneaky(error);
            }
            if (task.isCanceled()) {
                throw new java.util.concurrent.CancellationException("Task " + task + " was cancelled normally.");
            }
            return task.getResult();
        }
        kotlinx.coroutines.CancellableContinuationImpl waiter = new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        task.addOnCompleteListener((java.util.concurrent.Executor) Runnable::run, done -> {
            Exception error = done.getException();
            if (error != null) {
                waiter.resumeWith(kotlin.ResultKt.createFailure(error));
            } else if (done.isCanceled()) {
                waiter.cancel(null);
            } else {
                waiter.resumeWith(done.getResult());
            }
        });
        return waiter.getResult();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable error) throws T {
        throw (T) error;
    }
}
