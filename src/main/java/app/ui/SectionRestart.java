package app.ui;

/**
 * Restart block that PermissionScreens stores in its recompose scope: it holds the column scope, state and actions
 * a section was drawn with and draws that section again, chosen by kind, with the changed flags
 * it was stored with plus the forced bit 1.
 */
public final class SectionRestart implements I5.e_2 {
    public final s.x_2 columnScope;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int changed;
    public final int kind;

    public SectionRestart(s.x_2 columnScope, AgentUiState state, AgentUiActions actions, int changed, int kind) {
        this.columnScope = columnScope;
        this.state = state;
        this.actions = actions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            case 0:
                PermissionScreens.bluetoothSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 1:
                PermissionScreens.floatingControlSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 2:
                PermissionScreens.notificationsSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 3:
                PermissionScreens.microphoneSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 4:
                PermissionScreens.backgroundStartSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 5:
                PermissionScreens.notificationAccessSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 6:
                PermissionScreens.phaseStatus(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 7:
                PermissionScreens.screenControlSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 8:
                PermissionScreens.usageSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 9:
                PermissionScreens.modelSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 10:
                PermissionScreens.rateSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 11:
                PermissionScreens.presetPicker(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 12:
                PermissionScreens.presetPicker(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 13:
                PermissionScreens.drivingSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 14:
                PermissionScreens.quickToggleSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 15:
                PermissionScreens.routineList(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 16:
                PermissionScreens.subscriptionSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 17:
                PermissionScreens.featureToggleSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 18:
                PermissionScreens.serviceSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 19:
                PermissionScreens.accountSection(this.columnScope, this.state, this.actions, composer, flags);
                break;
            case 20:
                PermissionScreens.dangerZone(this.columnScope, this.state, this.actions, composer, flags);
                break;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
        return t5.z_2.a;
    }
}
