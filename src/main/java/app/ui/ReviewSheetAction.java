/*
 * Click handler that runs one of several actions selected by an integer code fixed at
 * construction. Each action works on a shared mutable state holder and calls one AgentUiActions
 * callback. The two-argument constructor fixes the code at 4, the value-chosen path. Codes 0 and 5
 * clear the state to null before opening a panel; 1, 2, 3, 6 and 7 set it to false before their
 * callback; 8 and above forward it unchanged.
 */
package app.ui;

import java.util.List;

public final class ReviewSheetAction implements J5.a_2 {
    /**
     * Only 0 through 8 have distinct cases; any other value behaves exactly like 8.
     */
    public final int action;
    public final AgentUiActions viewModel;
    public final N.c0_2 state;

    public ReviewSheetAction(int action, N.c0_2 state, AgentUiActions viewModel) {
        this.action = action;
        this.viewModel = viewModel;
        this.state = state;
    }

    public ReviewSheetAction(N.c0_2 state, AgentUiActions viewModel) {
        this.action = 4;
        this.state = state;
        this.viewModel = viewModel;
    }

    // Updates the held state and forwards to the callback selected by action
    @Override
    public final Object invoke() {
        u5.z_2 unit = u5.z_2.a;
        N.c0_2 mutableState = this.state;
        AgentUiActions agentUiActions = this.viewModel;
        switch (this.action) {
            case 0:
                mutableState.setValue(null);
                agentUiActions.onOpenPlans.invoke(PlanSource.LOCKED_MODEL);
                return unit;
            case 1:
                List list = PermissionScreens.SETUP_PERMISSION_KINDS;
                mutableState.setValue(Boolean.FALSE);
                agentUiActions.onAcceptA11yDisclosure.invoke();
                return unit;
            case 2:
                List list2 = PermissionScreens.SETUP_PERMISSION_KINDS;
                mutableState.setValue(Boolean.FALSE);
                agentUiActions.onDeclineA11yDisclosure.invoke();
                return unit;
            case 3:
                List list3 = PermissionScreens.SETUP_PERMISSION_KINDS;
                mutableState.setValue(Boolean.FALSE);
                agentUiActions.onOpenAccessibilitySettings.invoke();
                return unit;
            case 4:
                // Case 4 expects a Float in the state and truncates it toward zero into a Long, so
                // 3.7 becomes 3. The state is cleared afterwards even when it held null, and then
                // no callback runs.
                Float f = (Float) mutableState.getValue();
                if (f != null) {
                    agentUiActions.onSeekBriefing.invoke(Long.valueOf((long) f.floatValue()));
                }
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(null);
                agentUiActions.onOpenPlans.invoke(PlanSource.IMAGES);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                agentUiActions.onClosePlans.invoke();
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                agentUiActions.onDismissInfo.invoke();
                return unit;
            case 8:
                J5.c_2 onWakeWordLockedChanged = agentUiActions.onWakeWordLockedChanged;
                // Cases 8 and default cast the state to Boolean and unbox it before forwarding, so
                // a null state throws NullPointerException and the toggle never receives null.
                Boolean value = (Boolean) mutableState.getValue();
                value.booleanValue();
                onWakeWordLockedChanged.invoke(value);
                return unit;
            default:
                J5.c_2 onToggle2 = agentUiActions.onWakeWordLockedChanged;
                Boolean value2 = (Boolean) mutableState.getValue();
                value2.booleanValue();
                onToggle2.invoke(value2);
                return unit;
        }
    }
}
