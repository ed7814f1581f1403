/*
 * An Action for a tool that needs a tap, holding the action id, the tool and its k6.w_2 arguments.
 * Value equality covers all three fields, and all three are checked with J5.l_2.e on construction.
 */
package agent.phone.task;

import input.ExceptionUtil;

public final class NeedsTapAction implements Action {
    public final String actionId;
    public final String tool;
    public final k6.w_2 arguments;

    public NeedsTapAction(String actionId, String tool, k6.w_2 arguments) {
        J5.l_2.e(actionId, "actionId");
        J5.l_2.e(tool, "tool");
        // arguments is checked like the two strings, so hashCode can read arguments.a without a
        // null guard.
        J5.l_2.e(arguments, "arguments");
        this.actionId = actionId;
        this.tool = tool;
        this.arguments = arguments;
    }

    @Override public String getTool() { return tool; }
    @Override public String getActionId() { return actionId; }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NeedsTapAction)) return false;
        NeedsTapAction o = (NeedsTapAction) other;
        if (!J5.l_2.a(this.actionId, o.actionId)) return false;
        if (!J5.l_2.a(this.tool, o.tool)) return false;
        if (!J5.l_2.a(this.arguments, o.arguments)) return false;
        return true;
    }

    public int hashCode() {
        int h = this.actionId.hashCode() * 31;
        h = ExceptionUtil.addHash(h, 31, this.tool);
        // Hashes the arguments through their field a rather than through arguments.hashCode, while
        // equals compares the whole arguments object.
        return this.arguments.a.hashCode() + h;
    }

    public String toString() {
        return "NeedsTap(actionId=" + this.actionId + ", tool=" + this.tool
                + ", arguments=" + this.arguments + ")";
    }
}
