/*
 * Coroutine body that, when started, calls the view model's onEffectLaunched callback once and
 * finishes without suspending. invoke builds a fresh instance through create for each launch and
 * runs invokeSuspend directly.
 */
package app.ui;

public final class ReviewEffectContinuation extends B5.i_2 implements J5.e_2 {
    public final AgentUiActions viewModel;

    public ReviewEffectContinuation(AgentUiActions viewModel, z5.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new ReviewEffectContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create discards it, so only viewModel carries over to the
        // new instance.
        ReviewEffectContinuation continuation = (ReviewEffectContinuation) create((V5.B_2) obj, (z5.c_2) obj2);
        u5.z_2 unit = u5.z_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        this.viewModel.onWhatsAppInviteShown.invoke();
        return u5.z_2.a;
    }
}
