package app.ui;

/** Label of backgroundStartHelp's button: "Open settings" when listing all, "Allow" when some are missing. */
public final class BackgroundButtonLabel implements J5.f_2 {
    public final int tag;
    public final boolean showAll;

    public BackgroundButtonLabel(int tag, boolean showAll) {
        this.tag = tag;
        this.showAll = showAll;
    }

    @Override
    public final Object e(Object scope, Object p2, Object p3) {
        N.p_2 composer = (N.p_2) p2;
        if ((((Number) p3).intValue() & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        String text = this.showAll ? "Open settings" : "Allow";
        K.e4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return u5.z_2.a;
    }
}
