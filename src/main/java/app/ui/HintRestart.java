package app.ui;

/**
 * Restart block of PermissionScreens.hint.
 */
public final class HintRestart implements I5.e_2 {
    public final String text;
    public final int changed;
    public final int tag;

    public HintRestart(String text, int changed, int tag) {
        this.text = text;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.hint(this.text, composer, flags);
        return t5.z_2.a;
    }
}
