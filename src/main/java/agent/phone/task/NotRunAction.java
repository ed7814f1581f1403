package agent.phone.task;

/** An action that was not run, with its status. */
public final class NotRunAction implements Action {
    public final String actionId;
    public final String tool;
    public final String status;

    /**
     * Only actionId and tool are checked for null. status is stored as given.
     */
    public NotRunAction(String actionId, String tool, String status) {
        J5.l_2.e(actionId, "actionId");
        J5.l_2.e(tool, "tool");
        this.actionId = actionId;
        this.tool = tool;
        this.status = status;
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
        if (!(obj instanceof NotRunAction)) {
            return false;
        }
        NotRunAction notRunAction = (NotRunAction) obj;
        if (!J5.l_2.a(this.actionId, notRunAction.actionId)) {
            return false;
        }
        if (!J5.l_2.a(this.tool, notRunAction.tool)) {
            return false;
        }
        return J5.l_2.a(this.status, notRunAction.status);
    }

    @Override
    public final int hashCode() {
        // A null status counts as 0, so the object can be hashed with any status, for example
        // as a HashSet element. The factor 31 combines id, tool and status.
        return (this.status == null ? 0 : this.status.hashCode()) + B.b_2.a(this.actionId.hashCode() * 31, 31, this.tool);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotRun(actionId=");
        sb.append(this.actionId);
        sb.append(", tool=");
        sb.append(this.tool);
        sb.append(", status=");
        return O3.l_2.p(sb, this.status, ")");
    }
}
