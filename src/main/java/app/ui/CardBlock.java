package app.ui;

/** Body of PermissionScreensKt.actionCard (tag 1): icon, title, subtitle and the action button. */
public final class CardBlock implements J5.e_2 {
    public final l0.f_2 imageVector;
    public final String title;
    public final String subtitle;
    public final J5.a_2 actionCallback;
    public final String buttonText;
    public final int tag;

    public CardBlock(l0.f_2 imageVector, String title, String subtitle, J5.a_2 actionCallback, String buttonText, int tag) {
        this.imageVector = imageVector;
        this.title = title;
        this.subtitle = subtitle;
        this.actionCallback = actionCallback;
        this.buttonText = buttonText;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        TextRows.icon(this.imageVector, composer);
        TextRows.title(this.title, composer);
        TextRows.body(this.subtitle, composer);
        K.Z0_2.b(this.actionCallback, androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), true, null, null, null, null,
                null, null, TextRows.label(-1108, this.buttonText), composer, 805306416, 504);
        return u5.z_2.a;
    }
}
