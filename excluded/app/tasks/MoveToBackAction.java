/*
 * Moves the task that contains the given activity to the back of the activity stack, as a
 * two-argument suspend block, and returns the Boolean result of Activity.moveTaskToBack.
 */
package app.tasks;

import android.app.Activity;

public final class MoveToBackAction extends B5.i_2 implements J5.e_2 {
    public final Activity activity;

    public MoveToBackAction(Activity activity, z5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new MoveToBackAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MoveToBackAction) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        // Passing true lets this work even when the activity is not the root of its task.
        return Boolean.valueOf(this.activity.moveTaskToBack(true));
    }
}
