package app.ui;

/**
 * A slot body by kind: 0 shows the label text (a segment or button label), 1 is an empty slot
 * (ChipStyles.emptyIcon, a segment without an icon), 4 the label of a chat row's button.
 */
public final class LabelContent2 implements I5.e_2 {
    public final String label;
    public final int kind;

    public LabelContent2(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else if (this.kind == 0 || this.kind == 4) {
            PlanTexts.text(this.label, c);
        }
        return t5.z_2.a;
    }
}
