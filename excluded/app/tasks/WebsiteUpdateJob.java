/*
 * Drives a one-time website update check from a shared boolean holder. invokeSuspend compares the
 * holder's current value with isCustom. In the on-to-off case it consults
 * WebsiteUpdateChecker.state, starts the check, records "tried" in preferences, then marks the
 * state itself. On every path the holder ends up holding isCustom, and create and invoke copy the
 * inputs onto a fresh instance and run it at once.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

import app.update.WebsiteUpdateChecker;
import app.update.WebsiteUpdateState;

import dev.dalmedor.app.MainActivity;

/**
 * When the stored flag is on and the new value is off, starts the website update check once
 * and records that it was tried; then stores the new value.
 */
public final class WebsiteUpdateJob extends B5.i_2 implements J5.e_2 {
    public final boolean isCustom;
    public final MainActivity context;
    public final boolean ready;
    public final N.c0_2 active;

    public WebsiteUpdateJob(boolean z, MainActivity mainActivity, boolean z2, N.c0_2 activeState, z5.c_2 continuation) {
        super(2, continuation);
        this.isCustom = z;
        this.context = mainActivity;
        this.ready = z2;
        this.active = activeState;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new WebsiteUpdateJob(this.isCustom, this.context, this.ready, this.active, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebsiteUpdateJob job = (WebsiteUpdateJob) create((V5.B_2) obj, (z5.c_2) obj2);
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        // Example: holder true and isCustom false takes the check path; holder false, or isCustom
        // true, goes straight to the final store.
        if (((Boolean) this.active.getValue()).booleanValue() && !this.isCustom) {
            WebsiteUpdateChecker websiteUpdateChecker = WebsiteUpdateChecker.INSTANCE;
            Context activity = this.context;
            Y5.V_2 stateFlow = WebsiteUpdateChecker.state;
            // Once tried is set in the state below, later runs skip the check even on another
            // on-to-off change.
            if (!((WebsiteUpdateState) stateFlow.getValue()).tried) {
                Context applicationContext = activity.getApplicationContext();
                websiteUpdateChecker.check(applicationContext);
                SharedPreferences prefs = activity.getSharedPreferences(
                        "website_update", 0);
                SharedPreferences.Editor edit = prefs.edit();
                edit.putBoolean("tried", true);
                // apply updates the preferences in memory at once and writes them to disk in the
                // background, so nothing waits for the write.
                edit.apply();
                // Rereads the current state on every pass and retries until stateFlow.i returns
                // true for the copy built from that value.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.i(value, WebsiteUpdateState.copyWith(
                        (WebsiteUpdateState) value, null, null, null, false, 0L, true, 31)));
            }
        }
        boolean booleanValue = ((Boolean) this.active.getValue()).booleanValue();
        // Runs on every path, so the next run compares against this value.
        this.active.setValue(Boolean.valueOf(this.isCustom));
        return u5.z_2.a;
    }
}
