/*
 * Single callback class serving many PermissionScreens sections. kind, fixed at construction,
 * picks which section method is called again with the captured scope, AgentUiState, AgentUiActions
 * and flags. Every branch forwards those same values plus the composer and returns u5.z_2.a. The
 * second argument is only cast to Integer, so a value of another type fails with
 * ClassCastException before any section runs.
 */
package app.ui;

public final class RecomposeDispatchLambda implements J5.e_2 {

    /**
     * Picks the target in invoke: 0 through 19 map to fixed methods, and any other value,
     * including a negative one, falls through to dangerZone (kind 20 of SectionRestart).
     */
    public final int kind;
    public final s.x_2 scope;
    public final AgentUiState state;
    public final AgentUiActions callback;
    /**
     * Bit 0 is set before forwarding, as flags | 1, and the result is then passed through N.d_2.Z.
     * For example, 4 becomes 5 and 5 stays 5.
     */
    public final int flags;

    /**
     * The argument order differs from the field order: kind is the last argument here but is read
     * first in invoke.
     */
    public RecomposeDispatchLambda(s.x_2 scope, AgentUiState state, AgentUiActions callback, int flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // p1 is cast before the switch, so a wrong composer type fails for every kind alike.
        N.p_2 composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        // Every case builds the changed value the same way and differs only in the target method.
        // A new section therefore needs its own case number here, and that same number must be
        // passed to the constructor.
        switch (kind) {
            case 0: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.bluetoothSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 1: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.floatingControlSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 2: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.notificationsSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 3: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.microphoneSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 4: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.backgroundStartSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 5: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.notificationAccessSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 6: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.phaseStatus(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 7: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.screenControlSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 8: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.usageSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 9: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.modelSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 10: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.rateSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 11: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.presetPicker(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 12: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.presetPicker(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 13: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.drivingSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 14: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.quickToggleSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 15: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.routineList(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 16: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.subscriptionSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 17: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.featureToggleSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 18: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.serviceSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            case 19: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.accountSection(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
            // Any kind not listed above renders dangerZone instead of failing, so a mistyped
            // kind goes unnoticed.
            default: {
                int changed = N.d_2.Z(flags | 1);
                PermissionScreens.dangerZone(scope, state, callback, composer, changed);
                return u5.z_2.a;
            }
        }
    }
}
