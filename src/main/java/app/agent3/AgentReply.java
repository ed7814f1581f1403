package app.agent3;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The fields of the browser agent's final reply that its readers (answerOf, statusOf, stopRequested) look at. */
public final class AgentReply {
    private AgentReply() {
    }

    public static final Set fields = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("answer", "status", "stop")));
}
