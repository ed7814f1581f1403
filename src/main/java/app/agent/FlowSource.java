/*
 * Two-argument suspend lambda that returns the negation of its Boolean argument: invoke stores the
 * flag in a new instance through create and runs invokeSuspend directly, without suspending.
 * Example: invoke(true, c) yields false.
 */
package app.agent;

public final class FlowSource extends A5.i_2 implements I5.e_2 {
    public boolean flag;

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        FlowSource p = new FlowSource(2, continuation);
        p.flag = ((Boolean) obj).booleanValue();
        return p;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean b = ((Boolean) p1).booleanValue();
        return ((FlowSource) create(b, (y5.c_2) p2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        return !this.flag;
    }

    public FlowSource(int i, y5.c_2 _this) {
        super(i, _this);
    }
}
