/*
 * Returns a Boolean through the suspend-lambda path. create copies it onto a new instance, and
 * invoke unboxes it, calls create, then runs invokeSuspend, which returns the stored flag boxed
 * again.
 */
package app.agent;

public final class ToggleSuspendLambda extends A5.i_2 implements I5.e_2 {
    public boolean enabled;

    public ToggleSuspendLambda(final int arity, final y5.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final y5.c_2 create(final Object o, final y5.c_2 continuation) {
        final ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda(2, continuation);
        toggleSuspendLambda.enabled = (Boolean)o;
        return toggleSuspendLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Boolean value = (Boolean)o;
        // The unboxed result is discarded. Its only effect is to throw NullPointerException for a
        // null argument before create runs.
        value.booleanValue();
        return ((ToggleSuspendLambda)this.create(value, (y5.c_2)o2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(o);
        return this.enabled;
    }
}
