package app.runtime;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the actions cancelled while they run; a step of a cancelled action stops with CancellationException. */
public final class RunGuard {
    public final Set<String> cancelled = ConcurrentHashMap.newKeySet();

    public final void checkNotCancelled(String actionId) {
        if (cancelled.contains(actionId)) {
            throw new CancellationException("action " + actionId + " was cancelled");
        }
    }
}
