/*
 * Coroutine step that reports, through owner.onDrawerChanged, whether the drawer value it receives
 * is K.F0_2.Open. invoke makes a fresh collector with create, runs its invokeSuspend once and
 * returns Unit.
 */
package app.ui;

public final class OpenStateCollector extends A5.i_2 implements I5.e_2 {
    public Object value;
    public final AgentUiActions owner;

    public OpenStateCollector(AgentUiActions agentUiActions, y5.c_2 completion) {
        super(2, completion);
        this.owner = agentUiActions;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 completion) {
        OpenStateCollector collector = new OpenStateCollector(this.owner, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenStateCollector collector = (OpenStateCollector) create((K.F0_2) obj, (y5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSuspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        K.F0_2 drawerValue = (K.F0_2) this.value;
        // Any value other than Open, including null, reports false.
        this.owner.onDrawerChanged.invoke(drawerValue == K.F0_2.Open);
        return t5.z_2.a;
    }
}
