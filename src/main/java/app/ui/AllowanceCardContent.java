package app.ui;

/**
 * Item body of the chat list's low-allowance card (ChatListContent): the usage banner of the current
 * window (UsageNotice), whose tap opens the plans from the low allowance (ActionHandler kind 3), and
 * "Not now", which sets dismissed so the list leaves the card out.
 */
public final class AllowanceCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final AgentUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 dismissed;
    public final int kind;

    public AllowanceCardContent(AgentUiState state, AgentUiActions actions, N.c0_2 dismissed, int kind) {
        this.state = state;
        this.actions = actions;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K5.l_2.e(scopeArg, "$this$item");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        AgentUiState state = this.state;
        AgentUiActions actions = this.actions;
        N.c0_2 dismissed = this.dismissed;
        String notNow = S3.u0.W(dev.dalmedor.app.R.string.button_content_text_13, composer);
        N.Emit.container(composer, "Card", null, null, null, (I5.e_2) (c, ch) -> {
            UsageNotice.UsageBanner(UsageNotice.isFreePlan(state.plans), UsageNotice.isExhausted(state), new ActionHandler(actions, 3), null,
                    (app.node.ComposerHandle) c, 0);
            N.Emit.button(c, "TextButton", (I5.a_2) () -> {
                dismissed.setValue(Boolean.TRUE);
                return t5.z_2.a;
            }, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, notNow, null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
        return t5.z_2.a;
    }
}
