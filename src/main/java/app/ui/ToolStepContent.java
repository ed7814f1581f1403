package app.ui;

/** A step row's body: the step's label (a string id), with a connector line under it while the next step is also active. */
public final class ToolStepContent implements I5.e_2 {
    public final int label;
    public final int index;
    public final boolean showConnector;

    public ToolStepContent(int label, int index, boolean showConnector) {
        this.label = label;
        this.index = index;
        this.showConnector = showConnector;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        N.p_2 c = (N.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.x()) {
            c.K();
        } else {
            PlanTexts.text(q6.b_2.K(this.label, c), c);
            if (this.showConnector) {
                K.Z0_2.f(null, 0.0F, ((K.g0_2) c.k(K.i0_2.a)).B, c, 0, 3);
            }
        }
        return t5.z_2.a;
    }
}
