package app.ui;

/**
 * Restart block of PermissionScreens.statusItem.
 */
public final class StatusItemRestart implements I5.e_2 {
    public final SetupStep iconType;
    public final String title;
    public final J5.c_2 onClick;
    public final app.agent.PermissionStatus status;
    public final boolean achieved;
    public final int changed;
    public final int changed1;

    public StatusItemRestart(SetupStep iconType, String title, J5.c_2 onClick, app.agent.PermissionStatus status, boolean achieved, int changed, int changed1) {
        this.iconType = iconType;
        this.title = title;
        this.onClick = onClick;
        this.status = status;
        this.achieved = achieved;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.statusItem(this.iconType, this.title, this.onClick, this.status, this.achieved, composer, flags, N.d_2.X(this.changed1));
        return t5.z_2.a;
    }
}
