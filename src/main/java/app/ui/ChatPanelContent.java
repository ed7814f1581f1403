package app.ui;

import app.agent2.ChatSession;

/**
 * Body of the chat panel surface (PhoneStatusContent kind 0): the panel's chat session as one row,
 * its title and last update. A tap closes the panel (PanelCloseAction) and then selects the
 * session (ChainedAction); the delete action removes it (DeferredAction kind 0). scope and
 * sheetState are kept as the surface hands them over.
 */
public final class ChatPanelContent implements functions.Function2 {
    public final ChatSession session;
    public final AgentUiActions actions;
    public final coroutines.CoroutineScope scope;
    public final material.SheetState sheetState;
    public final app.node.MutableState panelShown;
    public final int kind;

    public ChatPanelContent(ChatSession session, AgentUiActions actions, coroutines.CoroutineScope scope,
            material.SheetState sheetState, app.node.MutableState panelShown, int kind) {
        this.session = session;
        this.actions = actions;
        this.scope = scope;
        this.sheetState = sheetState;
        this.panelShown = panelShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        ChatSession chatSession = this.session;
        ButtonsKt.ActionButton(chatSession.getTitle(), chatSession.updatedAt,
                new ChainedAction(new PanelCloseAction(this.panelShown), this.actions, chatSession), null, true,
                new DeferredAction(0, this.actions, chatSession), false, false, null, Z.n_2.a, null, composer, 0, 0);
        return u5.z_2.a;
    }
}
