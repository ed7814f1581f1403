/*
 * Immutable value for one workspace entry: the only constructor applies the mask, calls J5.l_2.e
 * on path and sets isDirectory to false. equals and hashCode both cover path, size, modification
 * time and isDirectory.
 */
package app.ui;

/**
 * One file of the workspace: its path and, when known, its size in bytes and modification time.
 */
public final class WorkspaceFileItem {

    public final String path;
    public final Long sizeBytes;
    public final Long modifiedAt;
    public final boolean isDirectory;

    /** Bits 2 and 4 of the mask drop the size and the modification time. */
    public WorkspaceFileItem(String path, Long sizeBytes, Long modifiedAt, int mask) {

        // Example: mask 6 nulls both values, and mask 2 keeps only the modification time; bit 1 is
        // never tested.
        sizeBytes = (mask & 2) != 0 ? null : sizeBytes;
        modifiedAt = (mask & 4) != 0 ? null : modifiedAt;

        J5.l_2.e(path, "path");

        this.isDirectory = false;
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.modifiedAt = modifiedAt;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof WorkspaceFileItem))
            return false;
        WorkspaceFileItem workspaceFileItem = (WorkspaceFileItem) obj;
        if (!J5.l_2.a(path, workspaceFileItem.path))
            return false;
        if (!J5.l_2.a(sizeBytes, workspaceFileItem.sizeBytes))
            return false;
        if (!J5.l_2.a(modifiedAt, workspaceFileItem.modifiedAt))
            return false;

        return isDirectory == workspaceFileItem.isDirectory;
    }

    public int hashCode() {
        // A null size or modification time adds 0; isDirectory is added last as Boolean.hashCode,
        // which is 1237 for false, after the other sum has been multiplied by 31.
        int hashCode = path.hashCode() * 31;
        Long size = sizeBytes;
        int modifiedHash = 0;

        int hashCode3 = (hashCode + (size == null ? 0 : size.hashCode())) * 31;
        Long modified = modifiedAt;
        if (modified != null)
            modifiedHash = modified.hashCode();

        return Boolean.hashCode(isDirectory) + ((hashCode3 + modifiedHash) * 31);
    }

    public String toString() {
        return "WorkspaceFileItem(path=" + path + ", sizeBytes=" + sizeBytes + ", modifiedAt=" + modifiedAt + ", isDirectory=" + isDirectory + ")";
    }
}
