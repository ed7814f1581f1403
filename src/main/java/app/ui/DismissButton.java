package app.ui;

/** Dismiss button of a setup dialog: closes the dialog. */
public final class DismissButton implements J5.e_2 {
    public final N.c0_2 dialogVisible;
    public final int tag;

    public DismissButton(N.c0_2 dialogVisible, int tag) {
        this.dialogVisible = dialogVisible;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        SetupLambdas.textButton(() -> {
            this.dialogVisible.setValue(Boolean.FALSE);
            return u5.z_2.a;
        }, S3.u0.W(android.R.string.cancel, composer), composer);
        return u5.z_2.a;
    }
}
