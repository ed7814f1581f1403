/*
 * Immutable state that carries a ToolResult, a flag, a done string, two page snapshots and a
 * LoadOutcome. The Kotlin-style default mask lets callers pass only the fields they have.
 */
package app.agent3;

import app.agent2.ToolResult;

public final class PageState {

    public final ToolResult result;

    public final boolean flag;

    public final String done;

    public final PageSnapshot snapshot;

    public final LoadOutcome outcome;

    public final PageSnapshot otherSnapshot;

    // Each set bit of i replaces the matching argument with its default value.
    public PageState(ToolResult toolResult, boolean z, String str, PageSnapshot pageSnapshot, LoadOutcome loadOutcome, PageSnapshot pageSnapshot2, int i) {
        // For example, i = 5 (bits 1 and 4) clears toolResult and sets done to "", and all other
        // arguments are kept as passed.
        if ((i & 1) != 0) {
            toolResult = null;
        }
        // The defaults are false for the flag and "" for done, and every object field defaults to
        // null.
        boolean z2 = (i & 2) != 0 ? false : z;
        String str2 = (i & 4) != 0 ? "" : str;
        J5.l_2.e(str2, "done");
        PageSnapshot pageSnapshot3 = (i & 8) != 0 ? null : pageSnapshot;
        LoadOutcome loadOutcome2 = (i & 16) != 0 ? null : loadOutcome;
        PageSnapshot pageSnapshot4 = (i & 32) != 0 ? null : pageSnapshot2;
        this.result = toolResult;
        this.flag = z2;
        this.done = str2;
        this.snapshot = pageSnapshot3;
        this.outcome = loadOutcome2;
        this.otherSnapshot = pageSnapshot4;
    }

    public final LoadOutcome getOutcome() {
        return this.outcome;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
