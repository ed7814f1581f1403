/*
 * Value object for an action whose outcome is not known. It holds only an id and a tool name,
 * exposed through the Action getters, with equals, hashCode and toString over those two fields.
 */
package agent.phone.task;

/** An action whose outcome is unknown. */
public final class UnknownAction implements Action {
    public final String actionId;
    public final String tool;

    public UnknownAction(String actionId, String tool) {
        J5.l_2.e(actionId, "actionId");
        J5.l_2.e(tool, "tool");
        this.actionId = actionId;
        this.tool = tool;
    }

    @Override
    public final String getTool() {
        return this.tool;
    }

    @Override
    public final String getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownAction)) {
            return false;
        }
        UnknownAction unknownAction = (UnknownAction) obj;
        if (!J5.l_2.a(this.actionId, unknownAction.actionId)) {
            return false;
        }
        return J5.l_2.a(this.tool, unknownAction.tool);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id hash plus the tool hash. For id "a" (97) and tool "b" (98)
        // that gives 97 × 31 + 98 = 3105.
        return this.tool.hashCode() + (this.actionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Unknown(actionId=");
        sb.append(this.actionId);
        sb.append(", tool=");
        return O3.l_2.p(sb, this.tool, ")");
    }
}
