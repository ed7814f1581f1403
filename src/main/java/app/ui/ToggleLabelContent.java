package app.ui;

/**
 * Button labels that follow a flag. Kind 1 is the status row's button (PageItemRenderer kind 1):
 * with the flag it opens the app's system info page, without it the plans sheet, and the label
 * says which.
 * Kind 3 is the usage-limit dialog's button (ReviewDialogContent): the flag is the success state.
 */
public final class ToggleLabelContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final boolean flag;

    public ToggleLabelContent(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.x()) {
            composer.K();
        } else {
            String label = this.kind == 3 ? (this.flag ? "Continue" : "See plans") : (this.flag ? "App info" : "See plans");
            K.e4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return u5.z_2.a;
    }
}
