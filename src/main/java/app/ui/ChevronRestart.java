package app.ui;

/**
 * Restart block of PermissionScreens.chevron.
 */
public final class ChevronRestart implements I5.e_2 {
    public final long color;
    public final int changed;
    public final int tag;

    public ChevronRestart(long color, int changed, int tag) {
        this.color = color;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.chevron(this.color, composer, flags);
        return t5.z_2.a;
    }
}
