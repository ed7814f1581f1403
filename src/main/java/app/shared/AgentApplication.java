package app.shared;

import app.agent2.ChatSession;

/**
 * The session menu's first entry (kind 4): closes the menu, puts the session's title into the
 * edit text and opens the rename dialog.
 */
public final class AgentApplication implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ChatSession session;
    public final N.b0_2 expanded;
    public final N.b0_2 titleText;
    public final N.b0_2 dialogShown;

    public AgentApplication(ChatSession session, N.b0_2 expanded, N.b0_2 titleText, N.b0_2 dialogShown, int kind) {
        this.kind = kind;
        this.session = session;
        this.expanded = expanded;
        this.titleText = titleText;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.titleText.setValue(this.session.title);
        this.dialogShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
