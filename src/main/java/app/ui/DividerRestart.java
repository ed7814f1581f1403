package app.ui;

/**
 * Restart block of PermissionScreens.divider.
 */
public final class DividerRestart implements I5.e_2 {
    public final int changed;
    public final int tag;

    public DividerRestart(int changed, int tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.divider(flags, composer);
        return t5.z_2.a;
    }
}
