/*
 * Hands back its boolean input as a Boolean. invoke unboxes the argument, rebuilds it through
 * create onto a new instance, and returns what that instance's body yields.
 */
package app.tasks;

/** Passes the boolean value through unchanged. */
public final class ToggleStateJob extends B5.i_2 implements J5.e_2 {
    public boolean value;

    public ToggleStateJob(int i2, z5.c_2 continuation) {
        super(i2, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // A null or non-Boolean obj fails here, before any body runs.
        ToggleStateJob permissionorgrantSwitchJob = new ToggleStateJob(2, continuation);
        permissionorgrantSwitchJob.value = ((Boolean) obj).booleanValue();
        return permissionorgrantSwitchJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((ToggleStateJob) create(
                Boolean.valueOf(booleanValue), (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        // The result depends only on the value set by create.
        return Boolean.valueOf(this.value);
    }
}
