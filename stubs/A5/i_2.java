// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed).
package A5;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements y5.c_2, y5.Continuation, z5.c_2, z5.Continuation, app.continuation.Continuation2, app.continuations.ContinuationRef, app.loading.LoadContext, continuation.Continuation2, continuation.ContinuationRef, coroutines.Continuation2, app.agent.Continuation2, app.agent3.Continuation, app.async.SuspendCallback {
    public i_2(int arity) {
        super(arity);
    }

    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
    public y5.c_2 create(Object value, y5.c_2 completion) {
        return null;
    }
    public y5.c_2 create(y5.c_2 completion) {
        return null;
    }
    public y5.Continuation create(Object value, y5.Continuation completion) {
        return null;
    }
    public y5.Continuation create(y5.Continuation completion) {
        return null;
    }
    public z5.c_2 create(Object value, z5.c_2 completion) {
        return null;
    }
    public z5.c_2 create(z5.c_2 completion) {
        return null;
    }
    public z5.Continuation create(Object value, z5.Continuation completion) {
        return null;
    }
    public z5.Continuation create(z5.Continuation completion) {
        return null;
    }
    public app.continuation.Continuation2 create(Object value, app.continuation.Continuation2 completion) {
        return null;
    }
    public app.continuation.Continuation2 create(app.continuation.Continuation2 completion) {
        return null;
    }
    public app.continuations.ContinuationRef create(Object value, app.continuations.ContinuationRef completion) {
        return null;
    }
    public app.continuations.ContinuationRef create(app.continuations.ContinuationRef completion) {
        return null;
    }
    public app.loading.LoadContext create(Object value, app.loading.LoadContext completion) {
        return null;
    }
    public app.loading.LoadContext create(app.loading.LoadContext completion) {
        return null;
    }
    public continuation.Continuation2 create(Object value, continuation.Continuation2 completion) {
        return null;
    }
    public continuation.Continuation2 create(continuation.Continuation2 completion) {
        return null;
    }
    public continuation.ContinuationRef create(Object value, continuation.ContinuationRef completion) {
        return null;
    }
    public continuation.ContinuationRef create(continuation.ContinuationRef completion) {
        return null;
    }
    public coroutines.Continuation2 create(Object value, coroutines.Continuation2 completion) {
        return null;
    }
    public coroutines.Continuation2 create(coroutines.Continuation2 completion) {
        return null;
    }
    public app.agent.Continuation2 create(Object value, app.agent.Continuation2 completion) {
        return null;
    }
    public app.agent.Continuation2 create(app.agent.Continuation2 completion) {
        return null;
    }
    public app.agent3.Continuation create(Object value, app.agent3.Continuation completion) {
        return null;
    }
    public app.agent3.Continuation create(app.agent3.Continuation completion) {
        return null;
    }
    public app.async.SuspendCallback create(Object value, app.async.SuspendCallback completion) {
        return null;
    }
    public app.async.SuspendCallback create(app.async.SuspendCallback completion) {
        return null;
    }
    // The Java lambdas override create with a renamed Continuation type; the real library calls these two.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // A real builder's receiver (its coroutine as the scope, a real collector) is seen under the renamed names.
        value = U5.Bridge.realReceiver(value);
        Object r = null;
        if (r == null) r = create(value, (y5.c_2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (y5.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (z5.c_2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (z5.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.continuation.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.continuations.ContinuationRef) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.loading.LoadContext) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (continuation.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (continuation.ContinuationRef) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (coroutines.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.agent.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.agent3.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create(value, (app.async.SuspendCallback) kstub.ContinuationAdapter.of(completion));
        if (r == null) return super.create(value, completion);
        return (kotlin.coroutines.Continuation) r;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation<kotlin.Unit> create(kotlin.coroutines.Continuation<?> completion) {
        Object r = null;
        if (r == null) r = create((y5.c_2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((y5.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((z5.c_2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((z5.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.continuation.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.continuations.ContinuationRef) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.loading.LoadContext) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((continuation.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((continuation.ContinuationRef) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((coroutines.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.agent.Continuation2) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.agent3.Continuation) kstub.ContinuationAdapter.of(completion));
        if (r == null) r = create((app.async.SuspendCallback) kstub.ContinuationAdapter.of(completion));
        if (r == null) return super.create(completion);
        return (kotlin.coroutines.Continuation) r;
    }
}
