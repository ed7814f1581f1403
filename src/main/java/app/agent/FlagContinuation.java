/*
 * Two-argument suspend lambda that returns the Boolean it was given: invoke copies the flag into a
 * fresh instance through create and runs invokeSuspend at once, which returns without suspending.
 */
package app.agent;

public final class FlagContinuation extends A5.i_2 implements I5.e_2 {
    public boolean flag;

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        // Each call gets its own instance, so the stored flag is never shared between invocations.
        FlagContinuation p = new FlagContinuation(2, continuation);
        p.flag = ((Boolean) obj).booleanValue();
        return p;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean b = ((Boolean) p1).booleanValue();
        return ((FlagContinuation) create(b, (y5.c_2) p2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        return flag;
    }

    public FlagContinuation(int i, y5.c_2 _this) {
        super(i, _this);
    }
}
