package common;

/**
 * Semantics block that gives a node its label as content description. kind only tells the call
 * sites apart; every kind writes the same description.
 */
public final class LabelSemantics implements I5.c_2 {
    public final String label;
    public final int kind;

    public LabelSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        E0.k_2 semantics = (E0.k_2) receiver;
        K5.l_2.e(semantics, "$this$semantics");
        E0.v_2.e(semantics, label);
        return u5.z_2.a;
    }
}
