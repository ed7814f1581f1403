package app.ui;

/**
 * Restart block for the PermissionScreens functions of one value and one callback or body: tag 1 accountHeader, 2 themeSelector, 3 sectionCard, 4 notificationsStep, 5 drivingModeSelector.
 */
public final class ValueRestart implements I5.e_2 {
    public final Object value;
    public final int changed;
    public final int tag;
    public final Object callback;

    public ValueRestart(Object value, int changed, int tag, Object callback) {
        this.value = value;
        this.changed = changed;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        switch (this.tag) {
            case 1: PermissionScreens.accountHeader((AgentUiState) this.value, (J5.a_2) this.callback, composer, flags); break;
            case 2: PermissionScreens.themeSelector((ThemeMode) this.value, (J5.c_2) this.callback, composer, flags); break;
            case 3: PermissionScreens.sectionCard((String) this.value, (V.b_2) this.callback, composer, flags); break;
            case 4: PermissionScreens.notificationsStep((AgentUiState) this.value, (J5.c_2) this.callback, composer, flags); break;
            default: PermissionScreens.drivingModeSelector((app.voice.WakeMode) this.value, (J5.c_2) this.callback, composer, flags); break;
        }
        return t5.z_2.a;
    }
}
