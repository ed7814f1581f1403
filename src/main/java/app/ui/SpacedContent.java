package app.ui;

/** Content of a billing-period chip: its label and, when given, a detail (e.g. the saving), in the chip's content colour. */
public final class SpacedContent implements I5.e_2 {
    public final long color;
    public final String label;
    public final String detail;
    public final boolean selected;

    public SpacedContent(long color, String label, String detail, boolean selected) {
        this.color = color;
        this.label = label;
        this.detail = detail;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (!PlanTexts.skip(changed, composer)) {
            PlanTexts.text(label, color, composer);
            if (detail != null) {
                PlanTexts.text(detail, color, composer);
            }
        }
        return t5.z_2.a;
    }
}
