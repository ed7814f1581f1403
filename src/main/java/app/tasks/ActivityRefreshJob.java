/*
 * Applies setSystemBarsStyle to the held activity with the boolean captured at construction, as a
 * one-shot job. create copies the activity and flag onto a fresh instance, and invoke runs its
 * body immediately.
 */
package app.tasks;

import dev.dalmedor.app.MainActivity;

/** Applies the activity's system bar style for the given flag. */
public final class ActivityRefreshJob extends B5.i_2 implements J5.e_2 {
    public final MainActivity context;
    public final boolean isCustom;

    /**
     * The flag arrives last but is stored as isCustom and passed unchanged to the style call.
     */
    public ActivityRefreshJob(MainActivity mainActivity, z5.c_2 continuation, boolean z) {
        super(2, continuation);
        this.context = mainActivity;
        this.isCustom = z;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new ActivityRefreshJob(this.context, continuation, this.isCustom);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityRefreshJob job = (ActivityRefreshJob) create((V5.B_2) obj, (z5.c_2) obj2);
        // The body's return value is discarded; invoke always answers u5.z_2.a.
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        int itemCount = MainActivity.visibleActivityCount;
        this.context.applySystemBars(this.isCustom);
        return u5.z_2.a;
    }
}
