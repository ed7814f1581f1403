/*
 * Repeats one of two composable calls, chosen by the constructor used: PlanScreens.PlanLabel for a
 * String value, or PermissionsScreenKt.PermissionSection for an AgentUiActions value.
 */
package app.ui;

public final class TextOrIconRender implements I5.e_2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final int changed;

    public TextOrIconRender(String value, int changed, boolean flag) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    public TextOrIconRender(boolean flag, AgentUiActions value, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        N.p_2 composer2 = (N.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Both paths OR bit 1 into changed before N.d_2.X, so 0 becomes 1 and 4 becomes 5. The
        // cast of value matches the constructor that set kind.
        if (kind == 0) {
            int i = 1 | this.changed;
            PlanScreens.ColoredText((String) this.value, this.flag, composer2, N.d_2.X(i));
            return t5.z_2.a;
        }
        int i = this.changed | 1;
        PermissionScreensKt.placeholderCard(this.flag, (AgentUiActions) this.value, composer2, N.d_2.X(i));
        return t5.z_2.a;
    }
}
