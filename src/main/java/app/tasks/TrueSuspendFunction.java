/*
 * Suspend block that always yields Boolean.TRUE: invoke runs a fresh copy and returns TRUE itself
 * rather than the copy's result.
 */
package app.tasks;

public final class TrueSuspendFunction extends B5.i_2 implements J5.c_2 {
    public TrueSuspendFunction(int i, z5.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final z5.c_2 create(z5.c_2 continuation) {
        // create always passes 1 to the superclass, matching the single continuation argument.
        return new TrueSuspendFunction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((TrueSuspendFunction) create((z5.c_2) obj)).invokeSuspend(u5.z_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.TRUE;
    }
}
