package app.agent3;

import java.util.Set;

/**
 * The fields of the browser agent's final reply that its readers (answerOf, statusOf, stopRequested) look at;
 * the same set as app.agent.AgentReply.intentExtras.
 */
public final class AgentReply {
    private AgentReply() {
    }

    public static final Set fields = app.agent.AgentReply.intentExtras;
}
