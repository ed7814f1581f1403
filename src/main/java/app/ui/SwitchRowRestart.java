package app.ui;

/**
 * Restart block of PermissionScreens.switchRow.
 */
public final class SwitchRowRestart implements I5.e_2 {
    public final s.x_2 columnScope;
    public final String title;
    public final String summary;
    public final boolean checked;
    public final J5.c_2 onCheckedChange;
    public final int changed;
    public final int tag;

    public SwitchRowRestart(s.x_2 columnScope, String title, String summary, boolean checked, J5.c_2 onCheckedChange, int changed, int tag) {
        this.columnScope = columnScope;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.switchRow(this.columnScope, this.title, this.summary, this.checked, this.onCheckedChange, composer, flags);
        return t5.z_2.a;
    }
}
