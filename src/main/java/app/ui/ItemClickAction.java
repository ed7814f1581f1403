package app.ui;

/**
 * Tap on a reminder of the My Day screen that belongs to a routine: opens the settings, where the
 * routines are listed. The actions hold no callback that shows one routine by its id, so routineId
 * is kept but does not pick the routine.
 */
public final class ItemClickAction implements I5.a_2 {
    public final AgentUiActions actions;
    public final String routineId;
    public final int kind;

    public ItemClickAction(AgentUiActions actions, String routineId, int kind) {
        this.actions = actions;
        this.routineId = routineId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.actions.onOpenSettings.invoke();
        return t5.z_2.a;
    }
}
