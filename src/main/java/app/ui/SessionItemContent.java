package app.ui;

import app.agent2.ChatSession;
import java.util.List;

/**
 * Lazy-list item body of the session drawer: one row per ChatSession in sessions. The row is
 * selected when its id equals state.activeSessionId; a tap runs onClose and then selects the
 * session (ChainedAction), the delete action removes it (DeferredAction kind 0). The handlers are
 * kept in the composer's cache and rebuilt only when their inputs report a change.
 */
public final class SessionItemContent extends K5.m_2 implements J5.g_2 {
    public final List sessions;
    public final AgentUiState state;
    public final kotlin.jvm.functions.Function0 onClose;
    public final AgentUiActions actions;

    public SessionItemContent(List sessions, AgentUiState state, kotlin.jvm.functions.Function0 onClose, AgentUiActions actions) {
        super(4);
        this.sessions = sessions;
        this.state = state;
        this.onClose = onClose;
        this.actions = actions;
    }

    @Override // J5.g_2
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        t.c_2 itemScope = (t.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 6) == 0) {
            changed |= composer.f(itemScope) ? 4 : 2;
        }
        int dirty = (changed & 48) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed;
        if ((dirty & 147) == 146 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        // get throws if index is outside the list, so the item count must match sessions.size().
        ChatSession session = (ChatSession) this.sessions.get(index);
        boolean selected = K5.l_2.a(session.id, this.state.activeSessionId);
        N.W_2 empty = N.l_2.a;
        composer.Q(-1427138045);
        Object cachedClick = composer.G();
        if ((composer.f(this.onClose) | composer.h(this.actions) | composer.h(session)) || cachedClick == empty) {
            cachedClick = new ChainedAction(this.onClose, this.actions, session);
            composer.a0(cachedClick);
        }
        composer.p(false);
        composer.Q(-1427132869);
        Object cachedDelete = composer.G();
        if ((composer.h(this.actions) | composer.h(session)) || cachedDelete == empty) {
            cachedDelete = new DeferredAction(0, this.actions, session);
            composer.a0(cachedDelete);
        }
        composer.p(false);
        ButtonsKt.ActionButton(session.getTitle(), session.updatedAt, (kotlin.jvm.functions.Function0) cachedClick, null, selected,
                (kotlin.jvm.functions.Function0) cachedDelete, false, false, null, Z.n_2.a, null, composer, 0, 0);
        return u5.z_2.a;
    }
}
