/*
 * Calls toggleVoice on the activity's view model only when both captured booleans, isCustom and
 * visible, are true, and does nothing otherwise. create copies the two flags and the activity onto
 * a fresh instance, and invoke runs it at once and returns u5.z_2.a.
 */
package app.tasks;

import dev.dalmedor.app.MainActivity;

public final class ForegroundSyncJob extends B5.i_2 implements J5.e_2 {
    public final boolean isCustom;
    public final boolean visible;
    public final MainActivity context;

    public ForegroundSyncJob(boolean z, boolean z2, MainActivity mainActivity, z5.c_2 continuation) {
        super(2, continuation);
        this.isCustom = z;
        this.visible = z2;
        this.context = mainActivity;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new ForegroundSyncJob(this.isCustom, this.visible, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ForegroundSyncJob job = (ForegroundSyncJob) create(
                (V5.B_2) obj, (z5.c_2) obj2);
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        if (this.isCustom && this.visible) {
            int itemCount = MainActivity.itemcount;
            // Nothing here remembers earlier runs, so every run with both flags true calls
            // toggleVoice again.
            this.context.getViewModel().toggleVoice();
        }
        return u5.z_2.a;
    }
}
