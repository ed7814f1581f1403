/*
 * Returns the boolean it was built with, boxed. create unboxes its first argument into value on a
 * new instance, and invoke passes its argument through create and runs that instance's body at
 * once.
 */
package app.tasks;

/** Passes the boolean value through unchanged. */
public final class ToggleEchoJob extends B5.i_2 implements J5.e_2 {
    public boolean value;

    public ToggleEchoJob(int i2, z5.c_2 continuation) {
        super(i2, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        ToggleEchoJob permissionorgrantSwitchJob = new ToggleEchoJob(2, continuation);
        // obj must be a non-null Boolean; anything else fails on the cast or the unboxing.
        permissionorgrantSwitchJob.value = ((Boolean) obj).booleanValue();
        return permissionorgrantSwitchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((ToggleEchoJob) create(
                Boolean.valueOf(booleanValue), (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(this.value);
    }
}
