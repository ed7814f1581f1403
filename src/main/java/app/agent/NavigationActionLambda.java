/*
 * Runs one of four single-argument actions on an AgentRuntime, chosen by kind: reopening
 * MainActivity and saving a pending action, updating the browser with a reply, submitting text to
 * the run coordinator, or setting the offer page value.
 */
package app.agent;

import android.content.Intent;

import app.miri.MiriPendingAction;

import dev.dalmedor.app.MainActivity;

public final class NavigationActionLambda implements I5.c_2 {
    public final int kind;
    public final AgentRuntime owner;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                MiriPendingAction miriPendingAction = (MiriPendingAction) value;
                AgentRuntime agentController = this.owner;
                J5.l_2.e(miriPendingAction, "item");
                try {
                    // A failure to start the activity goes to Z1.c_2.m, and the save job below is
                    // still launched.
                    agentController.application.startActivity(new Intent(agentController.application, (Class<?>) MainActivity.class).addFlags(268566528));
                } catch (Throwable error) {
                    Z1.c_2.m(error);
                }
                U5.D_2.y(agentController.scope, null, null, new EventSaveJob(agentController, miriPendingAction, null), 3);
                return t5.z_2.a;
            case 1:
                String reply = (String) value;
                this.owner.getBrowser().update((kotlin.jvm.functions.Function1) new SemanticsLambda(reply, 0));
                return t5.z_2.a;
            case 2:
                String text = (String) value;
                J5.l_2.e(text, "text");
                app.core.RunCoordinator queueProcessor = this.owner.runCoordinator;
                // With runCoordinator unset, J5.l_2.j is called with the field name, and throw
                // null follows, raising a NullPointerException if that call returns.
                if (queueProcessor != null) {
                    queueProcessor.submitText(text);
                    return t5.z_2.a;
                }
                J5.l_2.j("runCoordinator");
                throw null;
            default:
                String page = (String) value;
                J5.l_2.e(page, "page");
                // The page string is written to fullVersionOfferPage without any other change.
                this.owner.fullVersionOfferPage.setValue(page);
                return t5.z_2.a;
        }
    }

    public NavigationActionLambda(AgentRuntime agentController, int kind) {
        this.kind = kind;
        this.owner = agentController;
    }
}
