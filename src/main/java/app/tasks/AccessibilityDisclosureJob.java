/*
 * Runs only when the captured flag is true. It reads the activity view model's current
 * AgentUiState and the "accepted" entry of the "a11y_disclosure" preferences. It calls
 * showAccessibilityDisclosure when the service has not connected (switched on but not running, as
 * MainScreenContent asks for) and that entry does not match "full:3".
 * create and invoke copy the activity and flag onto a fresh instance and run it at once.
 */
package app.tasks;

import app.ui.AgentUiState;

import dev.dalmedor.app.MainActivity;

/** Shows the accessibility disclosure when asked to, unless it is not needed or was already accepted. */
public final class AccessibilityDisclosureJob extends B5.i_2 implements J5.e_2 {
    public final boolean isCustom;
    public final MainActivity context;

    public AccessibilityDisclosureJob(MainActivity mainActivity, z5.c_2 continuation, boolean z) {
        super(2, continuation);
        this.isCustom = z;
        this.context = mainActivity;
    }

    @Override
    public final z5.c_2 create(Object obj,
                               z5.c_2 continuation) {
        return new AccessibilityDisclosureJob(this.context, continuation, this.isCustom);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccessibilityDisclosureJob job = (AccessibilityDisclosureJob) create(
                (V5.B_2) obj, (z5.c_2) obj2);
        job.invokeSuspend(u5.z_2.a);
        return u5.z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        if (this.isCustom) {
            int itemCount = MainActivity.visibleActivityCount;
            // getString returns null for a missing entry, and that null is the value compared with
            // "full:3".
            if (!((AgentUiState) this.context.getViewModel().uiState.getValue()).a11yStatus.connected
                    && !K5.l_2.a(
                    this.context.getApplicationContext().getSharedPreferences(
                            "a11y_disclosure", 0).getString("accepted", null), "full:3")) {
                dev.dalmedor.app.MainActivitySupportKt.showAccessibilityDisclosure(this.context);
            }
        }
        return u5.z_2.a;
    }
}
