/*
 * Echoes its boolean input back as a Boolean. create stores the unboxed first argument on a fresh
 * instance, and invoke routes through create and returns that instance's body result directly.
 */
package app.tasks;

/** Passes the boolean value through unchanged. */
public final class ToggleRelayJob extends B5.i_2 implements J5.e_2 {
    public boolean value;

    public ToggleRelayJob(int i2, z5.c_2 continuation) {
        super(i2, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // Each call gets its own instance, so value is never shared between runs.
        ToggleRelayJob permissionorgrantSwitchJob = new ToggleRelayJob(2, continuation);
        permissionorgrantSwitchJob.value = ((Boolean) obj).booleanValue();
        return permissionorgrantSwitchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((ToggleRelayJob) create(
                Boolean.valueOf(booleanValue), (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(this.value);
    }
}
