package app.ui;

/**
 * Coroutine body that calls state.onRefreshSubscription exactly once and finishes. It never suspends, so invoke
 * runs it directly and returns Unit.
 */
public final class ActionCoroutine2 extends A5.i_2 implements I5.e_2 {
    public final AgentUiActions state;

    public ActionCoroutine2(AgentUiActions state, y5.c_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        return new ActionCoroutine2(state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionCoroutine2 actionCoroutine2 = (ActionCoroutine2) create((U5.B_2) obj, (y5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        actionCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        state.onRefreshSubscription.invoke();
        return t5.z_2.a;
    }
}
