/*
 * A suspendable step that sets the selected holder to "WHATSAPP" when state.whatsappFocus is true,
 * and otherwise just completes.
 */
package app.ui;

import java.util.List;

public final class WhatsappSyncJob extends A5.i_2 implements I5.e_2 {
    public final AgentUiState state;
    public final N.b0_2 selected;

    public WhatsappSyncJob(final AgentUiState state, final N.b0_2 state2, y5.c_2 completion) {
        super(2, completion);
        this.state = state;
        this.selected = state2;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 completion) {
        return new WhatsappSyncJob(this.state, this.selected, completion);
    }

    @Override
    public final Object invoke(Object step, Object completion) {
        // Builds a fresh job with the given completion and runs its body at once, returning the
        // unit value rather than the body's result.
        WhatsappSyncJob job = (WhatsappSyncJob)create((U5.B_2)step, (y5.c_2)completion);
        t5.z_2 unit = t5.z_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);

        if (this.state.whatsappFocus) {
            List permissions = PermissionScreensKt.permissionTypes;
            selected.setValue("WHATSAPP");
        }

        return t5.z_2.a;
    }
}
