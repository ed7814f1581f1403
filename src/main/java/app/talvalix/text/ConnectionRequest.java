/*
 * One agent action call as the action runner hands it to the tool code: the request id (run id
 * and call id joined, the id its result answers to), the run it belongs to, the tool's name, the
 * chat's workspace directory and the call's arguments.
 */
package app.talvalix.text;

import kotlinx.serialization.json.JsonObject;

public final class ConnectionRequest {
    public final String requestId;
    public final String runId;
    public final String toolName;
    public final String chatDir;
    public final JsonObject args;

    public ConnectionRequest(String requestId, String runId, String toolName, String chatDir, JsonObject args) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestId, "requestId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runId, "runId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toolName, "toolName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatDir, "chatDir");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args, "args");
        this.requestId = requestId;
        this.runId = runId;
        this.toolName = toolName;
        this.chatDir = chatDir;
        this.args = args;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getRunId() {
        return this.runId;
    }

    public final String getToolName() {
        return this.toolName;
    }

    public final String getChatDir() {
        return this.chatDir;
    }

    public final JsonObject getArgs() {
        return this.args;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionRequest)) {
            return false;
        }
        ConnectionRequest request = (ConnectionRequest) other;
        return this.requestId.equals(request.requestId) && this.runId.equals(request.runId)
                && this.toolName.equals(request.toolName) && this.chatDir.equals(request.chatDir)
                && this.args.equals(request.args);
    }

    public final int hashCode() {
        int result = this.requestId.hashCode() * 31;
        result = (result + this.runId.hashCode()) * 31;
        result = (result + this.toolName.hashCode()) * 31;
        result = (result + this.chatDir.hashCode()) * 31;
        return result + this.args.hashCode();
    }

    public final String toString() {
        return "ConnectionRequest(requestId=" + this.requestId + ", runId=" + this.runId + ", toolName=" + this.toolName
                + ", chatDir=" + this.chatDir + ", args=" + this.args + ")";
    }
}
