package app.ui;

/** Restart block of PermissionsScreenKt's parameterless parts: 11 EmptyState, 12 ThemedBackground. */
public final class ScreenActionHandler implements J5.e_2 {
    public final int changed;
    public final int tag;

    public ScreenActionHandler(int changed, int tag) {
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = N.d_2.X(this.changed | 1);
        if (this.tag == 11) {
            PermissionsScreenKt.EmptyState(flags, (N.p_2) composer);
        } else {
            PermissionsScreenKt.ThemedBackground(flags, (N.p_2) composer);
        }
        return u5.z_2.a;
    }
}
