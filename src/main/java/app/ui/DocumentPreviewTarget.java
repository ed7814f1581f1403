/*
 * A value object pairing a root with a path, compared, hashed and printed by both.
 */
package app.ui;

import intrinsics.Intrinsics;
import strings.StringBuilders;

public final class DocumentPreviewTarget {
    public final String path;
    public final String root;

    /**
     * Takes root before path, the reverse of the field declarations, so a swapped call still
     * compiles.
     */
    public DocumentPreviewTarget(String root, String path) {
        this.root = root;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentPreviewTarget)) {
            return false;
        }
        DocumentPreviewTarget documentPreviewTarget = (DocumentPreviewTarget) other;
        if (!Intrinsics.areEqual(this.root, documentPreviewTarget.root) || !Intrinsics.areEqual(this.path, documentPreviewTarget.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights root by 31 and adds path. For example, root "a" (97) and path "b" (98) give 98 +
        // 97 × 31 = 3105. A null root or path throws NullPointerException here.
        return this.path.hashCode() + (this.root.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Yields the form DocumentPreviewTarget(root=<root>, path=<path>) by passing the path and
        // the closing parenthesis to finishBuilder.
        return StringBuilders.finishBuilder(new StringBuilder("DocumentPreviewTarget(root=").append(this.root).append(", path="), this.path, ")");
    }
}
