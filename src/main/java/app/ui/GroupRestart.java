package app.ui;

/**
 * Restart block of PermissionScreens.settingsGroup.
 */
public final class GroupRestart implements I5.e_2 {
    public final String title;
    public final V.b_2 content;
    public final int changed;
    public final int changed1;
    public final int tag;

    public GroupRestart(String title, V.b_2 content, int changed, int changed1, int tag) {
        this.title = title;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.settingsGroup(this.title, this.content, composer, flags, this.changed1);
        return t5.z_2.a;
    }
}
