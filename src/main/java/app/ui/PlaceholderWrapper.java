package app.ui;

/** Restart block of PermissionScreensKt.placeholderCard (tag 2). */
public final class PlaceholderWrapper implements J5.e_2 {
    public final boolean noTasks;
    public final AgentUiActions actions;
    public final int changed;
    public final int tag;

    public PlaceholderWrapper(boolean noTasks, AgentUiActions actions, int changed, int tag) {
        this.noTasks = noTasks;
        this.actions = actions;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PermissionScreensKt.placeholderCard(this.noTasks, this.actions, (N.p_2) p1, N.d_2.X(this.changed | 1));
        return u5.z_2.a;
    }
}
