/*
 * Suspend block that always yields Boolean.FALSE: invoke runs a fresh copy and returns FALSE
 * itself, not the copy's result.
 */
package app.tasks;

public final class FalseSuspendFunction extends B5.i_2 implements J5.c_2 {
    public FalseSuspendFunction(int i, z5.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final z5.c_2 create(z5.c_2 continuation) {
        // create always passes 1 to the superclass, matching the single continuation argument.
        return new FalseSuspendFunction(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((FalseSuspendFunction) create((z5.c_2) obj)).invokeSuspend(u5.z_2.a);
        return Boolean.FALSE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.FALSE;
    }
}
