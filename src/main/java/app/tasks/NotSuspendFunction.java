/*
 * Negates a Boolean as a suspend block: create copies the argument into value, and invokeSuspend
 * returns its opposite, so true yields false.
 */
package app.tasks;

public final class NotSuspendFunction extends B5.i_2 implements J5.e_2 {
    public boolean value;

    public NotSuspendFunction(int i, z5.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // create always passes 2 to the superclass, whatever number the original instance was
        // built with.
        NotSuspendFunction notSuspendFunction = new NotSuspendFunction(2, continuation);
        notSuspendFunction.value = ((Boolean) obj).booleanValue();
        return notSuspendFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((NotSuspendFunction) create((Boolean) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(!this.value);
    }
}
