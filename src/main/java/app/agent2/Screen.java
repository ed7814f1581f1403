/*
 * One observed screen: the id of the observation it came from and its nodes. MissingScreen carries
 * it when a step finds nothing on it; equal observations with equal nodes are equal screens.
 */
package app.agent2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Screen {
    public final String observationId;
    public final List<ScreenNode> nodes;

    public Screen(String observationId, List<ScreenNode> nodes) {
        Intrinsics.checkNotNullParameter(observationId, "observationId");
        Intrinsics.checkNotNullParameter(nodes, "nodes");
        this.observationId = observationId;
        this.nodes = nodes;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Screen)) return false;
        Screen that = (Screen) other;
        return this.observationId.equals(that.observationId) && this.nodes.equals(that.nodes);
    }

    public final int hashCode() {
        return this.observationId.hashCode() * 31 + this.nodes.hashCode();
    }

    public final String toString() {
        return "Screen(observationId=" + this.observationId + ", nodes=" + this.nodes + ")";
    }
}
