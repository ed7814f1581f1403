/*
 * One node of an observed screen: its visible text, content description and view resource id,
 * each possibly null. A node with none of the three carries nothing to match or show.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenNode {
    public final String text;
    public final String contentDescription;
    public final String resourceId;
    /** Whether the node takes taps, and its bounds and its clickable ancestor's (left, top, right, bottom), where known. */
    public boolean clickable;
    public java.util.List bounds;
    public java.util.List ancestorBounds;

    public ScreenNode(String text, String contentDescription, String resourceId) {
        this.text = text;
        this.contentDescription = contentDescription;
        this.resourceId = resourceId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenNode)) {
            return false;
        }
        ScreenNode node = (ScreenNode) other;
        return Intrinsics.areEqual(this.text, node.text) && Intrinsics.areEqual(this.contentDescription, node.contentDescription) && Intrinsics.areEqual(this.resourceId, node.resourceId);
    }

    public final int hashCode() {
        int h = this.text == null ? 0 : this.text.hashCode();
        h = h * 31 + (this.contentDescription == null ? 0 : this.contentDescription.hashCode());
        return h * 31 + (this.resourceId == null ? 0 : this.resourceId.hashCode());
    }

    public final String toString() {
        return "ScreenNode(text=" + this.text + ", contentDescription=" + this.contentDescription + ", resourceId=" + this.resourceId + ")";
    }
}
