package app.voice;

/**
 * One source's state as the My Day screen's indicator shows it (ContentLambda2 kind 3): its phase
 * and how many items it holds.
 */
public final class AgentStatus {
    public final Phase phase;
    public final int count;

    public AgentStatus(Phase phase, int count) {
        this.phase = phase;
        this.count = count;
    }

    /**
     * In the order the indicator switches on: not loaded, loading (a spinner), done (the count and
     * a check), failed to load, and checked for new items (how many are new).
     */
    public enum Phase {
        IDLE,
        LOADING,
        DONE,
        FAILED,
        NEW_ITEMS
    }
}
