package app.ui;

/**
 * Restart block that PermissionScreens stores in its recompose scope: it holds the state and permission kind
 * a section was drawn with and draws that section again, chosen by kind, with the changed flags
 * it was stored with plus the forced bit 1.
 */
public final class PermissionItemRestart implements I5.e_2 {
    public final AgentUiState state;
    public final app.agent.PermissionKind permissionKind;
    public final int changed;
    public final int kind;

    public PermissionItemRestart(AgentUiState state, app.agent.PermissionKind permissionKind, int changed, int kind) {
        this.state = state;
        this.permissionKind = permissionKind;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = N.d_2.X(this.changed | 1);
        switch (this.kind) {
            default: // 0 = early exit (no item of that kind), 1 = normal end
                PermissionScreens.permissionItem(this.state, this.permissionKind, composer, flags);
                break;
        }
        return t5.z_2.a;
    }
}
