package app.ui;

/**
 * Effect of ModelSheetKt.ToggleRow keyed on enabled: when the row becomes disabled, an open attach
 * menu is closed.
 */
public final class MenuCollapseEffect implements I5.e_2 {
    public final boolean enabled;
    public final N.b0_2 expanded;

    public MenuCollapseEffect(boolean enabled, N.b0_2 expanded, Object continuation) {
        this.enabled = enabled;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (!enabled) {
            ModelSheetKt.setExpanded(expanded, false);
        }
        return t5.z_2.a;
    }
}
