package app.ui;

/**
 * Icon slot of one theme segment (SettingsContent case 1): the mode's icon from the (label, icon)
 * pair, marked selected when the segment's mode is the chosen one.
 */
public final class ModeIconContent implements I5.e_2 {
    public final ThemeMode mode;
    public final ThemeMode selected;
    public final t5.j_2 labelPair;
    public final int kind;

    public ModeIconContent(ThemeMode mode, ThemeMode selected, t5.j_2 labelPair, int kind) {
        this.mode = mode;
        this.selected = selected;
        this.labelPair = labelPair;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else {
            // The icon is decorative: the label slot next to it names the mode.
            K.O0_2.b(this.labelPair.second, null, null, null, c, 48, 12);
        }
        return t5.z_2.a;
    }
}
