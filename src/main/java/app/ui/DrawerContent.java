package app.ui;

/**
 * The main screen's drawer content (kind 0): ButtonsKt.DrawerContent, closed through
 * LaunchAction (mode 0 closes the drawer in scope); its other action raises the dialog flag
 * (the model dialog of the main screen).
 */
public final class DrawerContent implements I5.e_2 {
    public final int kind;
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final Z5.c_2 scope;
    public final K.E0_2 drawerState;
    public final N.b0_2 dialogFlag;

    public DrawerContent(AgentUiState state, AgentUiActions actions, Z5.c_2 scope, K.E0_2 drawerState, N.b0_2 dialogFlag, int kind) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
        this.scope = scope;
        this.drawerState = drawerState;
        this.dialogFlag = dialogFlag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            N.b0_2 flag = this.dialogFlag;
            ButtonsKt.DrawerContent(this.state, this.actions, new LaunchAction(this.scope, this.drawerState, 0),
                    (kotlin.jvm.functions.Function0) () -> {
                        flag.setValue(Boolean.TRUE);
                        return t5.z_2.a;
                    }, composer, 0);
        }
        return t5.z_2.a;
    }
}
