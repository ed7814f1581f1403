/*
 * The keys of an agent's reply object that BrowserUtils reads (getAnswer, isStatusSet,
 * isStopRequested).
 */
package app.agent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AgentReply {
    private AgentReply() {
    }

    public static final Set<String> intentExtras =
            Collections.unmodifiableSet(new LinkedHashSet<>(java.util.Arrays.asList("answer", "status", "stop")));
}
