/*
 * The web-task runner's shared values. RESULT_KEYS names the fields of a finished task's result
 * that are handed on when an earlier task is reported later (the same keys the browser agent
 * host keeps): its status, its answer and what it had found.
 */
package app.agent;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AgentTasks {
    public static final Set<String> RESULT_KEYS =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("status", "answer", "found")));
}
