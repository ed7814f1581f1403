/*
 * Menu click handler that first runs the supplied next action and then one AgentUiActions callback
 * chosen by kind. The callback is new chat, settings, or the plans screen tagged with where it was
 * opened from.
 */
package app.ui;

public final class MenuActionCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 next;
    public final AgentUiActions callbacks;
    public final int kind;

    public MenuActionCallback(kotlin.jvm.functions.Function0 function0, AgentUiActions agentUiActions, int i) {
        this.kind = i;
        this.next = function0;
        this.callbacks = agentUiActions;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AgentUiActions agentUiActions = this.callbacks;
        kotlin.jvm.functions.Function0 function0 = this.next;
        // In every branch next runs before the callback, so its effects come before the chosen
        // action.
        switch (i) {
            case 0:
                function0.invoke();
                agentUiActions.onNewChat.invoke();
                break;
            case 1:
                function0.invoke();
                agentUiActions.onOpenSettings.invoke();
                break;
            case 2:
                function0.invoke();
                agentUiActions.onOpenPlans.invoke(app.ui.PlanSource.MENU);
                break;
            case 3:
                function0.invoke();
                agentUiActions.onOpenPlans.invoke(app.ui.PlanSource.METER);
                break;
            // Any kind outside 0 to 3 lands here and opens settings, the same as kind 1; for
            // example, kind 7 runs next and then onOpenSettings.
            default:
                function0.invoke();
                agentUiActions.onOpenSettings.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
