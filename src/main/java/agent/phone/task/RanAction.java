/*
 * Record of an action that ran. It implements Action through its id and tool getters and adds the
 * argument object and the ActionResult, with equals, hashCode and toString over all four fields.
 */
package agent.phone.task;

import app.agent2.ActionResult;

/** An action that ran, with its arguments and result. */
public final class RanAction implements Action {
    public final String actionId;
    public final String tool;
    public final k6.w_2 arguments;
    public final ActionResult result;

    public RanAction(String actionId, String tool, k6.w_2 arguments, ActionResult result) {
        J5.l_2.e(actionId, "actionId");
        J5.l_2.e(tool, "tool");
        J5.l_2.e(arguments, "arguments");
        J5.l_2.e(result, "result");
        this.actionId = actionId;
        this.tool = tool;
        this.arguments = arguments;
        this.result = result;
    }

    @Override
    public final String getTool() {
        return this.tool;
    }

    @Override
    public final String getActionId() {
        return this.actionId;
    }

    /**
     * Fields are compared in the order id, tool, arguments, result, and the first mismatch returns
     * false. An object of another Action type is never equal, even with the same id and tool.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RanAction)) {
            return false;
        }
        RanAction ranAction = (RanAction) obj;
        if (!J5.l_2.a(this.actionId, ranAction.actionId)) {
            return false;
        }
        if (!J5.l_2.a(this.tool, ranAction.tool)) {
            return false;
        }
        if (!J5.l_2.a(this.arguments, ranAction.arguments)) {
            return false;
        }
        return J5.l_2.a(this.result, ranAction.result);
    }

    @Override
    public final int hashCode() {
        // The result hash is added to 31 times the sum of the arguments hash and the term built
        // from 31 times the id hash and the tool.
        return this.result.hashCode() + ((this.arguments.a.hashCode() + B.b_2.a(this.actionId.hashCode() * 31, 31, this.tool)) * 31);
    }

    @Override
    public final String toString() {
        return "Ran(actionId=" + this.actionId + ", tool=" + this.tool + ", arguments=" + this.arguments + ", result=" + this.result + ")";
    }
}
