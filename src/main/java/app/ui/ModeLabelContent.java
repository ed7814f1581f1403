package app.ui;

/** Label slot of one theme segment (SettingsContent case 1): the label text of the (label, icon) pair. */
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
        } else {
            PlanTexts.text((String) this.labelPair.first, c);
        }
        return t5.z_2.a;
    }
}
