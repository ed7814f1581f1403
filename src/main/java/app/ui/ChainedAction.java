/*
 * Runs a stored callback and then selects one chat session, so a single invocation does both in a
 * fixed order.
 */
package app.ui;

import app.agent2.ChatSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0 {
    public final Function0 first;
    public final AgentUiActions state;
    public final ChatSession entry;

    public ChainedAction(Function0 first, AgentUiActions state, ChatSession entry) {
        this.first = first;
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        // first runs before the selection, so anything it changes is done before onSelectSession
        // receives the entry's id.
        first.invoke();
        state.onSelectSession.invoke(entry.id);
        return Unit.INSTANCE;
    }
}
