package app.ui;

/** Body of PermissionScreensKt.placeholderCard: the empty-history note while no task ran yet. */
public final class PlaceholderBlock implements J5.e_2 {
    public final boolean noTasks;
    public final AgentUiActions actions;

    public PlaceholderBlock(boolean noTasks, AgentUiActions actions) {
        this.noTasks = noTasks;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        TextRows.body(this.noTasks ? "No WhatsApp tasks yet." : "Recent WhatsApp tasks", composer);
        K.Z0_2.l(this.actions.onWhatsAppTry, null, null, null, null, null, null, null, null,
                TextRows.label(-1109, "Try it"), composer, 805306368, 510);
        return u5.z_2.a;
    }
}
