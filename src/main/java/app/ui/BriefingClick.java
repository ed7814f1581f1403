package app.ui;

/** Click handlers of BriefingScreenKt built from the actions: kind 2 the header's replay button, kind 3 the next-briefing button. */
public final class BriefingClick implements I5.a_2 {
    public final AgentUiActions actions;
    public final int kind;

    public BriefingClick(AgentUiActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.actions.onReplayBriefing.invoke();
        } else {
            this.actions.onOpenSettings.invoke();
        }
        return t5.z_2.a;
    }
}
