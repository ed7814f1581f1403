/*
 * Adds or clears window flag 128 on the held activity's window, choosing by the boolean captured
 * at construction. create builds a fresh instance with the same activity and flag, and invoke runs
 * it at once and returns u5.z_2.a.
 */
package app.tasks;

import dev.dalmedor.app.MainActivity;

/** Apply / clear FLAG_KEEP_SCREEN_ON. */
public final class KeepScreenOnJob extends B5.i_2 implements J5.e_2 {
    public final boolean isCustom;
    public final MainActivity context;

    public KeepScreenOnJob(MainActivity mainActivity, z5.c_2 continuation, boolean z) {
        super(2, continuation);
        this.isCustom = z;
        this.context = mainActivity;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new KeepScreenOnJob(this.context, continuation, this.isCustom);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        KeepScreenOnJob job = (KeepScreenOnJob) create((V5.B_2) obj, (z5.c_2) obj2);
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        // true adds the flag and false clears it; repeating either call leaves the window in the
        // same state.
        if (this.isCustom) {
            this.context.getWindow().addFlags(128);
        } else {
            this.context.getWindow().clearFlags(128);
        }
        return u5.z_2.a;
    }
}
