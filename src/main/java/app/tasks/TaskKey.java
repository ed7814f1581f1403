/*
 * Immutable key of a FrameTicker owner and an enabled flag, compared and hashed by both values.
 */
package app.tasks;

import components.FrameTicker;

public final class TaskKey {
    public final FrameTicker owner;
    public final boolean enabled;

    public TaskKey(FrameTicker owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TaskKey) {
            TaskKey taskKey = (TaskKey) obj;
            if (taskKey.owner.equals(owner) && taskKey.enabled == enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying the owner's hash after XOR with 1000003 spreads its bits before the flag's
        // Boolean hash is XORed in.
        return Boolean.valueOf(enabled).hashCode() ^ ((owner.hashCode() ^ 1000003) * 1000003);
    }
}
