package app.ui;

/** Content of the round open-plan button: a filled mark when on, an empty ring when off; kind 1 also dims it while disabled. */
public final class ToggleLambda implements I5.e_2 {
    public final int kind;
    public final boolean on;
    public final boolean enabled;

    public ToggleLambda(int kind, boolean on, boolean enabled) {
        this.kind = kind;
        this.on = on;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (!PlanTexts.skip(changed, composer)) {
            N.Emit.leaf(composer, "Icon", on ? "on" : "off", null);
        }
        return t5.z_2.a;
    }
}
