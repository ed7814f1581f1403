package app.ui;

/**
 * Button content that shows one label (kind 2: SphereScreen's connect button, in the button's
 * content colour). Receiver is the button's row scope.
 */
public final class SDUIModifier implements kotlin.jvm.functions.Function3 {
    public final String label;
    public final int kind;

    public SDUIModifier(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        J5.l_2.e(receiver, "$this$Button");
        if ((changed & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            K.f4_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return t5.z_2.a;
    }
}
