package app.ui;

/**
 * Content body of the setup screen's settings groups and cards: tag picks the PermissionScreens
 * section drawn inside the column scope with the captured state and actions. Tags 10 to 16 follow
 * SetupStep ordinals 9 to 15 (runtime, screen control, floating control, notification access,
 * microphone, background start, driving).
 */
public final class SetupSectionContent implements J5.f_2 {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final int tag;

    public SetupSectionContent(AgentUiState state, AgentUiActions actions, int tag) {
        this.state = state;
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.x_2 columnScope = (s.x_2) obj;
        N.p_2 composer = (N.p_2) obj2;
        int dirty = ((Number) obj3).intValue();
        if (this.tag == 17) {
            if ((dirty & 17) != 16 || !composer.x()) {
                PermissionScreens.themeSelector(this.state.appTheme, this.actions.onAppThemeChanged, composer, 0);
            } else {
                composer.K();
            }
            return u5.z_2.a;
        }
        if ((dirty & 6) == 0) {
            dirty |= composer.f(columnScope) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        int flags = dirty & 14;
        AgentUiState st = this.state;
        AgentUiActions ac = this.actions;
        switch (this.tag) {
            case 0: PermissionScreens.subscriptionSection(columnScope, st, ac, composer, flags); break;
            case 1: PermissionScreens.accountSection(columnScope, st, ac, composer, flags); break;
            case 2: PermissionScreens.modelSection(columnScope, st, ac, composer, flags); break;
            case 3: PermissionScreens.featureToggleSection(columnScope, st, ac, composer, flags); break;
            case 4: PermissionScreens.rateSection(columnScope, st, ac, composer, flags); break;
            case 5: PermissionScreens.serviceSection(columnScope, st, ac, composer, flags); break;
            case 6: PermissionScreens.bluetoothSection(columnScope, st, ac, composer, flags); break;
            case 7: PermissionScreens.usageSection(columnScope, st, ac, composer, flags); break;
            case 8: PermissionScreens.presetPicker(columnScope, st, ac, composer, flags); break;
            case 9: PermissionScreens.routineList(columnScope, st, ac, composer, flags); break;
            case 10: PermissionScreens.phaseStatus(columnScope, st, ac, composer, flags); break;
            case 11: PermissionScreens.screenControlSection(columnScope, st, ac, composer, flags); break;
            case 12: PermissionScreens.floatingControlSection(columnScope, st, ac, composer, flags); break;
            case 13: PermissionScreens.notificationAccessSection(columnScope, st, ac, composer, flags); break;
            case 14: PermissionScreens.microphoneSection(columnScope, st, ac, composer, flags); break;
            case 15: PermissionScreens.backgroundStartSection(columnScope, st, ac, composer, flags); break;
            case 16: PermissionScreens.drivingSection(columnScope, st, ac, composer, flags); break;
            case 18: PermissionScreens.quickToggleSection(columnScope, st, ac, composer, flags); break;
            default: PermissionScreens.notificationsSection(columnScope, st, ac, composer, flags); break;
        }
        return u5.z_2.a;
    }
}
