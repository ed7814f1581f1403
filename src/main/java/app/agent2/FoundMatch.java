/*
 * ScreenMatch result that points at one ScreenNode by id within an observation and carries a
 * score; it can turn the node's bounds into a JSON point. Equality covers all four fields.
 */
package app.agent2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class FoundMatch implements ScreenMatch {
   /**
    * Not checked for null, yet hashCode and the error message in toCenterPoint both dereference
    * it.
    */
   public final String nodeId;
   public final String observationId;
   public final ScreenNode node;
   public final int score;

   public FoundMatch(String nodeId, String observationId, ScreenNode node,
      int score) {
      Intrinsics.checkNotNullParameter(observationId, "observationId");
      Intrinsics.checkNotNullParameter(node, "node");
      this.nodeId        = nodeId;
      this.observationId = observationId;
      this.node          = node;
      this.score         = score;
   }

   // Centre of the node's bounds; a non-clickable node is tapped through its
   // ancestor's bounds when those are known.
   public final JsonObject toCenterPoint() {
      // A clickable node uses only its own bounds, so it throws when those are null even if
      // ancestorBounds is set; a non-clickable node prefers ancestorBounds and falls back to
      // bounds.
      List box = this.node.clickable ? this.node.bounds : (this.node.ancestorBounds != null ? this.node.ancestorBounds : this.node.bounds);
      if (box == null) {
         throw new IllegalStateException(this.nodeId.concat(" has no bounds to tap"));
      } else {
         JsonObjectBuilder builder = new JsonObjectBuilder();
         // x averages elements 0 and 2 and y averages elements 1 and 3, using integer division, so
         // box must hold at least four Numbers; for example, [100, 200, 300, 261] gives x = 200
         // and y = 230.
         JsonElementBuildersKt.put(builder, "x", (((Number)box.get(0)).intValue() + ((Number)box.get(2)).intValue()) / 2);
         JsonElementBuildersKt.put(builder, "y", (((Number)box.get(1)).intValue() + ((Number)box.get(3)).intValue()) / 2);
         return builder.build();
      }
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof FoundMatch)) return false;
      FoundMatch that = (FoundMatch)p0;
      if (!Intrinsics.areEqual(this.nodeId, that.nodeId)) return false;
      if (!Intrinsics.areEqual(this.observationId, that.observationId)) return false;
      if (!Intrinsics.areEqual(this.node, that.node)) return false;
      if (this.score != that.score) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.nodeId.hashCode();
      result = 31 * result + this.observationId.hashCode();
      result = 31 * result + this.node.hashCode();
      result = 31 * result + Integer.hashCode(this.score);
      return result;
   }

   @Override
   public final String toString() {
      return "Found(nodeId=" + this.nodeId + ", observationId=" + this.observationId + ", node=" + this.node + ", score=" + this.score + ")";
   }
}
