package app.ui;

/** Fixed content of IntroPanel: the panel's hint text. */
public abstract class PanelSingletons {
    public static final V.b_2 panelContent = new V.b_2(-2125058236,
            (kotlin.jvm.functions.Function2) (composer, changed) -> {
                N.p_2 c = (N.p_2) composer;
                N.Emit.text(c, q6.b_2.K(2131756213, c), Z.n_2.a);
                return kotlin.Unit.INSTANCE;
            }, false);
}
