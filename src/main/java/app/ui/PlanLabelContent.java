package app.ui;

/**
 * Content of the plan chip in the account row (kind 0): the plan's status label. The free flag
 * picks the chip's colour where the chip is drawn; the label is the same either way.
 */
public class PlanLabelContent implements I5.e_2 {
    public final String label;
    public final int kind;
    public final boolean free;

    public PlanLabelContent(String label, int kind, boolean free) {
        this.label = label;
        this.kind = kind;
        this.free = free;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if (PlanTexts.skip(changed, c)) {
            return t5.z_2.a;
        }
        Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 10, 4);
        K.f4_2.b(this.label, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, c, 0, 3072, 122876);
        return t5.z_2.a;
    }
}
