package app.ui;

/** Semantics of the effort slider: its label as description (the selected stop follows it). */
public final class SliderSemantics implements I5.c_2 {
    public final int kind;
    public final String label;
    public final String selected;

    public SliderSemantics(int kind, String label, String selected) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object receiver) {
        E0.k_2 semantics = (E0.k_2) receiver;
        K5.l_2.e(semantics, "$this$semantics");
        E0.v_2.e(semantics, label + ", " + selected);
        return u5.z_2.a;
    }
}
