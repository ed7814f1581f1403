package app.ui;

/**
 * Slots of one theme segment from its (label, icon) pair: kind 1 the label text (SettingsContent
 * case 1), kind 0 the mode's icon (the inactive icon of SegmentedButtonDefaults.Icon).
 */
public final class ModeLabelContent implements I5.e_2 {
    public final t5.j_2 labelPair;
    public final int kind;

    public ModeLabelContent(t5.j_2 labelPair, int kind) {
        this.labelPair = labelPair;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else if (this.kind == 0) {
            // Decorative: the label slot next to it names the mode.
            K.O0_2.b(this.labelPair.second, null, null, null, c, 48, 12);
        } else {
            PlanTexts.text((String) this.labelPair.first, c);
        }
        return t5.z_2.a;
    }
}
