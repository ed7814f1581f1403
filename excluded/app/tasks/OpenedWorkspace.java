/*
 * Value holder pairing a thread id with its workspace directory; two instances are equal only when
 * both fields match.
 */
package app.tasks;

import java.io.File;

public final class OpenedWorkspace {
    public final String threadId;
    public final File workspace;

    public OpenedWorkspace(File file, String str) {
        K5.l_2.e(str, "threadId");
        this.threadId = str;
        this.workspace = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedWorkspace)) {
            return false;
        }
        OpenedWorkspace openedWorkspace = (OpenedWorkspace) obj;
        if (!K5.l_2.a(this.threadId, openedWorkspace.threadId)) {
            return false;
        }
        return K5.l_2.a(this.workspace, openedWorkspace.workspace);
    }

    public final int hashCode() {
        // For example, a threadId hash of 2 and a workspace hash of 5 give 2 * 31 + 5 = 67.
        return (this.workspace == null ? 0 : this.workspace.hashCode()) + (this.threadId.hashCode() * 31);
    }

    public final String toString() {
        return "Opened(threadId=" + this.threadId + ", workspace=" + this.workspace + ")";
    }
}
