package app.ui;

/**
 * The main screen's effect keyed on the drawer flag of the state: drives the drawer to the state's
 * open flag (ConditionalOpenJob.run: open when isDrawerOpen, else close).
 */
public final class DrawerStateSync implements I5.e_2 {
    public final AgentUiState state;
    public final K.E0_2 drawerState;

    public DrawerStateSync(AgentUiState state, K.E0_2 drawerState, y5.c_2 completion) {
        this.state = state;
        this.drawerState = drawerState;
    }

    /** invoke(scope, continuation): the suspend body, run by the effect's coroutine. */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new ConditionalOpenJob(this.state, this.drawerState).run((kotlin.coroutines.Continuation) continuation);
    }
}
