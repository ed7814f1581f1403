package app.ui;

/**
 * Restart block of PermissionScreens.statusLine.
 */
public final class StatusLineRestart implements I5.e_2 {
    public final int changed;
    public final long color;
    public final String title;
    public final String detail;

    public StatusLineRestart(int changed, long color, String title, String detail) {
        this.changed = changed;
        this.color = color;
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.statusLine(this.title, this.detail, this.color, composer, flags);
        return t5.z_2.a;
    }
}
