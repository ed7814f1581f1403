/*
 * Acts as a two-argument function that hands off to one PermissionScreens section method, chosen
 * by the integer key fixed at construction. Each call casts its first argument to N.p_2 and
 * ignores the second. It forwards that argument, together with the stored scope, state and
 * actions, to the matching method, and the last argument is N.d_2.X applied to changed with its
 * lowest bit set. Every branch returns Unit, so callers get nothing back beyond the callee's side
 * effects.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDispatcher implements Function2 {
    /**
     * Selects the target method in invoke. Values 0 to 20 map to listed branches, and any other
     * value, negative included, falls to the default.
     */
    public final int key;
    public final s.x_2 scope;
    public final AgentUiState state;
    public final AgentUiActions actions;
    /**
     * Passed on as changed | 1, so the lowest bit is always set for the callee whatever value was
     * stored. For example, 4 becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Takes key as its last parameter although it is assigned first. Callers must keep this
     * argument order, since swapping changed and key would pick a different section.
     */
    public ContentDispatcher(s.x_2 scope, AgentUiState agentUiState, AgentUiActions agentUiActions, int changed, int key) {
        this.key = key;
        this.scope = scope;
        this.state = agentUiState;
        this.actions = agentUiActions;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.key) {
            case 0:
                PermissionScreens.bluetoothSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 1:
                PermissionScreens.floatingControlSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 2:
                PermissionScreens.notificationsSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 3:
                PermissionScreens.microphoneSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 4:
                PermissionScreens.backgroundStartSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 5:
                PermissionScreens.notificationAccessSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 6:
                PermissionScreens.phaseStatus(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 7:
                PermissionScreens.screenControlSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 8:
                PermissionScreens.usageSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 9:
                PermissionScreens.modelSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 10:
                PermissionScreens.rateSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 11:
                PermissionScreens.presetPicker(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            // Key 12 makes the same presetPicker call as key 11, so the two keys behave
            // identically.
            case 12:
                PermissionScreens.presetPicker(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 13:
                PermissionScreens.drivingSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 14:
                PermissionScreens.quickToggleSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 15:
                PermissionScreens.routineList(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 16:
                PermissionScreens.subscriptionSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 17:
                PermissionScreens.featureToggleSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 18:
                PermissionScreens.serviceSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 19:
                PermissionScreens.accountSection(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            case 20:
                PermissionScreens.dangerZone(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
            // Key 20 and any unlisted key, such as 21 or -1, both call dangerZone rather than
            // failing.
            default:
                PermissionScreens.dangerZone(this.scope, this.state, this.actions, (N.p_2) obj, N.d_2.X(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
