package app.ui;

/** Restart block of PermissionScreensKt.actionCard with its stored arguments. */
public final class ActionBlock implements J5.e_2 {
    public final l0.f_2 imageVector;
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final J5.a_2 actionCallback;
    public final int changed;

    public ActionBlock(l0.f_2 imageVector, String title, String subtitle, String buttonText, J5.a_2 actionCallback, int changed) {
        this.imageVector = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.actionCallback = actionCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PermissionScreensKt.actionCard(this.imageVector, this.title, this.subtitle, this.buttonText, this.actionCallback,
                (N.p_2) p1, N.d_2.X(this.changed | 1));
        return u5.z_2.a;
    }
}
