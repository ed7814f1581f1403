package app.ui;

/**
 * Button label bodies by kind; 1 is the plan-change dialog's confirm button, which names the plan
 * switched to.
 */
public final class LabelTextLambda implements I5.f_2 {
    public final String title;
    public final int kind;

    public LabelTextLambda(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            String label = q6.b_2.L(dev.dalmedor.app.R.string.plan_checkout_switch, new Object[]{this.title}, composer);
            K.f4_2.b(label, null, 0L, 0L, null, L0.z_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131038);
        }
        return t5.z_2.a;
    }
}
