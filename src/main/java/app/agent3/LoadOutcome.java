/*
 * Immutable bundle of a page snapshot, a ToolResult and a flag. Only the snapshot and result have
 * getters, and flag is read through its public field.
 */
package app.agent3;

import app.agent2.ToolResult;

public final class LoadOutcome {

    public final PageSnapshot snapshot;

    public final ToolResult result;

    public final boolean flag;

    public LoadOutcome(PageSnapshot pageSnapshot, ToolResult toolResult, boolean z) {
        this.snapshot = pageSnapshot;
        this.result = toolResult;
        this.flag = z;
    }

    public final ToolResult getResult() {
        return this.result;
    }

    public final PageSnapshot getSnapshot() {
        return this.snapshot;
    }
}
