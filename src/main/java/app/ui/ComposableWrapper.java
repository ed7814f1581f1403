/*
 * Defers a call to one of three composables chosen by kind: 0 calls SettingsComponents.TextItem, 1
 * calls Hints.hint, and any other value calls AgentPanels.AgentPanel. Each receives the stored
 * changed value with bit 1 forced on and passed through N.d_2.Z, along with animate and the label.
 */
package app.ui;

public final class ComposableWrapper implements J5.e_2 {
    public final int kind;
    public final Object $label;
    public final boolean $animate;
    public final int $$changed;

    /**
     * Always sets kind 1, so label must be a String, as Hints.hint receives it cast to String.
     */
    public ComposableWrapper(String label, int changed, boolean animate) {
        this.kind = 1;
        this.$label = label;
        this.$animate = animate;
        this.$$changed = changed;
    }

    public ComposableWrapper(boolean animate, Object label, int changed, int kind) {
        this.kind = kind;
        this.$animate = animate;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    int changed = N.d_2.Z(this.$$changed | 1);
                    boolean animate = this.$animate;
                    SettingsComponents.TextItem(changed, composer, (String) $label, animate);
                    return u5.z_2.a;
                }
            case 1:
                Hints.hint(N.d_2.Z(this.$$changed | 1), composer, (String) $label, this.$animate);
                return u5.z_2.a;
            default:
                {
                    int changed = N.d_2.Z(this.$$changed | 1);
                    // For any kind other than 0 or 1, label is cast to AgentUiActions, so it must
                    // hold one.
                    PermissionScreensKt.placeholderCard(this.$animate, (AgentUiActions) $label, composer, changed);
                    return u5.z_2.a;
                }
        }
    }
}
