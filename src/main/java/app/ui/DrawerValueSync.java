package app.ui;

/**
 * The main screen's effect keyed on the drawer state: reports each drawer value to the actions'
 * onDrawerChanged as an open flag (CollectFlowJob.run).
 */
public final class DrawerValueSync implements I5.e_2 {
    public final K.E0_2 drawerState;
    public final AgentUiActions actions;

    public DrawerValueSync(K.E0_2 drawerState, AgentUiActions actions, y5.c_2 completion) {
        this.drawerState = drawerState;
        this.actions = actions;
    }

    /** invoke(scope, continuation): the suspend body, run by the effect's coroutine. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new CollectFlowJob(this.drawerState, this.actions).run((kotlin.coroutines.Continuation) continuation);
    }
}
