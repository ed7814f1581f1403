/*
 * Immutable value pairing a thread id with a workspace directory that may be null, with equality
 * and hashing over both fields.
 */
package app.agent;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedWorkspace {
    public final String threadId;
    public final File workspace;

    public OpenedWorkspace(File workspace, String threadId) {
        // threadId must not be null; workspace is not checked and may be null.
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        this.threadId = threadId;
        this.workspace = workspace;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedWorkspace)) {
            return false;
        }
        OpenedWorkspace openedWorkspace = (OpenedWorkspace) obj;
        // The thread id is compared first, and the workspace only when the ids match; two null
        // workspaces count as equal.
        if (!Intrinsics.areEqual(this.threadId, openedWorkspace.threadId)) {
            return false;
        }
        return Intrinsics.areEqual(this.workspace, openedWorkspace.workspace);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: workspace hash (0 when null) plus 31 times the threadId hash.
        return (this.workspace == null ? 0 : this.workspace.hashCode()) + (this.threadId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // E.g. threadId "t1" with a null workspace prints "Opened(threadId=t1, workspace=null)".
        return "Opened(threadId=" + this.threadId + ", workspace=" + this.workspace + ")";
    }
}
