package app.ui;

import app.messages.InAppMessage;

/**
 * Item body of two chat-list cards (ChatListContent): kind 2 the setup prompt, the banner counting
 * the setup steps still open (a tap opens the settings, whose setup rows lead to them); kind 3 the
 * in-app message, a card whose tap opens the message (ActionDispatcher kind 0) around its body
 * (WeatherCardContent, whose button dismisses it).
 */
public final class PromptCardContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object value;
    public final AgentUiActions actions;

    public PromptCardContent(int kind, Object value, AgentUiActions actions) {
        this.kind = kind;
        this.value = value;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        K5.l_2.e(scopeArg, "$this$item");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.K();
        } else if (this.kind == 2) {
            AppStateUtils.SetupNudgeBanner((SetupNudge) this.value, this.actions.onOpenSettings, composer, 0);
        } else {
            InAppMessage message = (InAppMessage) this.value;
            composer.Q(-399077744);
            Object focused = composer.G();
            if (focused == N.l_2.a) {
                focused = N.d_2.M(Boolean.FALSE, null);
                composer.a0(focused);
            }
            composer.p(false);
            WeatherCardContent body = new WeatherCardContent(null, true, (N.b0_2) focused, this.actions, message);
            N.Emit.container(composer, "Card", new ActionDispatcher(this.actions, message, 0), null, null, new V.b_2(-1632932044, body, true));
        }
        return t5.z_2.a;
    }
}
