/*
 * One no-argument callback class for several agent-screen buttons, chosen by variant. Variants 0
 * to 6 first reset the shared state holder, to null for the two plan-opening cases and to false
 * for the others, and then fire one AgentUiActions callback. Any other variant reads the state
 * instead and passes its Boolean value to onWakeWordLockedChanged.
 */
package app.ui;

import java.util.List;

public final class AgentActionLambda implements I5.a_2 {
    public final AgentUiActions actions;
    public final N.b0_2 state;
    public final int variant;

    public AgentActionLambda(int variant, N.b0_2 state, AgentUiActions actions) {

        this.variant = variant;
        this.actions = actions;


        this.state = state;
    }

    @Override
    public final Object invoke() {

        int i = this.variant;
        if (i == 0) {
            // The holder is cleared before onOpenPlans runs, so the callback already sees it as
            // null.
            this.state.setValue(null);
            this.actions.onOpenPlans.invoke(PlanSource.LOCKED_MODEL);
            return t5.z_2.a;
        } else if (i == 1) {
            List permissionList = PermissionScreensKt.permissionTypes;
            this.state.setValue(false);
            this.actions.onAcceptA11yDisclosure.invoke();
            return t5.z_2.a;
        } else if (i == 2) {
            List permList = PermissionScreensKt.permissionTypes;
            this.state.setValue(false);
            this.actions.onDeclineA11yDisclosure.invoke();
            return t5.z_2.a;
        } else if (i != 3) {
            if (i != 4) {

                if (i != 5) {

                    if (i != 6) {
                        if (i == 7) {
                            // Casts the held value to Boolean, so a holder containing anything
                            // else throws ClassCastException.
                            this.actions.onWakeWordLockedChanged.invoke((Boolean) this.state.getValue());
                            return t5.z_2.a;
                        }

                        // Every variant outside 0 to 7, negatives included, ends up here and does
                        // the same as 7.
                        this.actions.onWakeWordLockedChanged.invoke((Boolean) this.state.getValue());
                        return t5.z_2.a;


                    }
                    app.graphics.B_2 brush;
                    brush = PlanScreens.gradientBrush;


                    this.state.setValue(false);
                    this.actions.onClosePlans.invoke();
                    return t5.z_2.a;


                }
                // Variant 5 dismisses the info view after setting the state to false.
                this.state.setValue(false);
                this.actions.onDismissInfo.invoke();
            } else {
                // Variant 4 opens plans from the IMAGES source, where variant 0 uses LOCKED_MODEL.
                this.state.setValue(null);
                this.actions.onOpenPlans.invoke(PlanSource.IMAGES);
            }

            return t5.z_2.a;
        } else {

            List list = PermissionScreensKt.permissionTypes;
            this.state.setValue(false);
            this.actions.onOpenAccessibilitySettings.invoke();
            return t5.z_2.a;
        }


    }
}
