package app.ui;

/**
 * Body of PermissionScreensKt.themedBackdrop's tinted surface. The surface itself carries the
 * light or dark colour; the body adds no nodes of its own (drawing is not rendered here).
 */
public final class BackdropBody implements J5.e_2 {
    public final int tag;
    public final boolean isDark;

    public BackdropBody(int tag, boolean isDark) {
        this.tag = tag;
        this.isDark = isDark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        }
        return t5.z_2.a;
    }
}
