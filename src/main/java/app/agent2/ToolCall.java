/*
 * An immutable event for a tool request. It carries a request id, a tool name, an arguments object
 * of type k6.w_2, and optional thread and turn ids. It implements AgentEvent2.
 */
package app.agent2;

public final class ToolCall implements AgentEvent2 {
    public final String requestId;
    public final String name;
    public final k6.w_2 arguments;
    public final String threadId;
    public final String turnId;

    /**
     * The parameter order differs from the field order: arguments comes last here. requestId and
     * arguments are checked non-null. name is not checked, but hashCode calls name.hashCode, so it
     * needs to be non-null.
     */
    public ToolCall(String requestId, String name, String threadId, String turnId, k6.w_2 arguments) {
        super();
        J5.l_2.e(requestId, "requestId");
        J5.l_2.e(arguments, "arguments");
        this.requestId = requestId;
        this.name = name;
        this.arguments = arguments;
        this.threadId = threadId;
        this.turnId = turnId;
    }

    public String getName() {
        return this.name;
    }

    public String getThreadId() {
        return this.threadId;
    }

    public String getTurnId() {
        return this.turnId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToolCall)) {
            return false;
        } else {
            ToolCall candidate = (ToolCall)other;
            if (!J5.l_2.a(this.requestId, candidate.requestId)) {
                return false;
            } else if (!J5.l_2.a(this.name, candidate.name)) {
                return false;
            } else if (!J5.l_2.a(this.arguments, candidate.arguments)) {
                return false;
            } else if (!J5.l_2.a(this.threadId, candidate.threadId)) {
                return false;
            } else {
                return J5.l_2.a(this.turnId, candidate.turnId);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.requestId.hashCode();
        result = 31 * result + this.name.hashCode();
        // This term hashes the arguments' field a, while equals compares the whole arguments
        // objects with J5.l_2.a.
        result = 31 * result + this.arguments.a.hashCode();
        // threadId and turnId may be null; each null adds 0.
        result = 31 * result + (this.threadId == null ? 0 : this.threadId.hashCode());
        result = 31 * result + (this.turnId == null ? 0 : this.turnId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ToolCall(requestId=" + this.requestId + ", name=" + this.name + ", arguments=" + this.arguments + ", threadId=" + this.threadId + ", turnId=" + this.turnId + ')';
    }
}
