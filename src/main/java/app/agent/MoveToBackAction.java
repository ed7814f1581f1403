/*
 * Suspend block that sends the given activity's task to the back: invoke makes a fresh copy for
 * the continuation through create and runs invokeSuspend at once.
 */
package app.agent;

import android.app.Activity;

public final class MoveToBackAction extends A5.i_2 implements I5.e_2 {
    public final Activity activity;

    public MoveToBackAction(Activity activity, y5.c_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        return new MoveToBackAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((MoveToBackAction) create((U5.B_2) coroutineScope, (y5.c_2) obj)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        // With true, the task moves whether or not this activity is its root; the Boolean is false
        // when the task was not moved.
        return Boolean.valueOf(this.activity.moveTaskToBack(true));
    }
}
