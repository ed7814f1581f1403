package app.ui;

/**
 * Restart block of PermissionScreens.routineItems: draws the rows again with the stored arguments.
 */
public final class RoutineItemsRestart implements I5.e_2 {
    public final s.x_2 columnScope;
    public final java.util.List list;
    public final AgentUiActions actions;
    public final int changed;
    public final int tag;

    public RoutineItemsRestart(s.x_2 columnScope, java.util.List list, AgentUiActions actions, int changed, int tag) {
        this.columnScope = columnScope;
        this.list = list;
        this.actions = actions;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        int flags = N.d_2.X(this.changed | 1);
        PermissionScreens.routineItems(this.columnScope, this.list, this.actions, composer, flags);
        return t5.z_2.a;
    }
}
