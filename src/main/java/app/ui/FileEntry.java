/*
 * Immutable record pairing a workspace file item with a name, a folder and a kind, with equality,
 * hashing and a text form built from all four fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FileEntry {
    public final WorkspaceFileItem item;
    public final String name;
    public final String folder;
    public final FileKind kind;

    public FileEntry(WorkspaceFileItem workspaceFileItem, String name, String folder, FileKind fileKind) {
        this.item = workspaceFileItem;
        this.name = name;
        this.folder = folder;
        this.kind = fileKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FileEntry)) return false;
        FileEntry fileEntry = (FileEntry) obj;
        // The three object fields are compared in a null-tolerant way, while kind is compared by
        // reference with ==.
        return Intrinsics.areEqual(this.item, fileEntry.item) && Intrinsics.areEqual(this.name, fileEntry.name) && Intrinsics.areEqual(this.folder, fileEntry.folder) && this.kind == fileEntry.kind;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences item and kind directly, so it requires both to be non-null; name
        // and folder are folded in through B.b_2.a, each time with 31 as the factor.
        int combined = B.b_2.a(B.b_2.a(this.item.hashCode() * 31, 31, this.name), 31, this.folder);
        // The hash of kind is added last, with no further multiplication.
        return this.kind.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "FileEntry(item=" + this.item + ", name=" + this.name + ", folder=" + this.folder + ", kind=" + this.kind + ")";
    }
}
