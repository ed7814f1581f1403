/*
 * Fills a JSON object builder with the arguments of a read step: type "read", the width and
 * height, and a nested frame object. The frame carries the scroll offsets dx and dy, every entry
 * of frameMeta, a prefix derived from the frame index and the observation text. All values are
 * captured at construction, so one instance writes the same content each time it is invoked.
 */
package app.agent3;

import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class FrameArgsBuilder implements Function1 {
   public final int $width;
   public final int $height;
   public final JsonObject $scroll;
   public final JsonObject $frameMeta;
   public final int $frameIndex;
   public final String $observation;


   public FrameArgsBuilder(final int width, final int height, final JsonObject scroll, final JsonObject frameMeta, final int frameIndex, final String observation) {
      this.$width = width;
      this.$height = height;
      this.$scroll = scroll;
      this.$frameMeta = frameMeta;
      this.$frameIndex = frameIndex;
      this.$observation = observation;
   }


   @Override
   public final Object invoke(final Object value) {
      JsonObjectBuilder builder = (JsonObjectBuilder)value;
      JsonElementBuildersKt.put(builder, "t", "read");
      JsonElementBuildersKt.put(builder, "w", this.$width);
      JsonElementBuildersKt.put(builder, "h", this.$height);
      JsonObjectBuilder frame = new JsonObjectBuilder();
      JsonObject scroll = this.$scroll;
      Object dx = scroll.get("dx");
      // Both scroll offsets are required. A scroll object lacking dx or dy throws
      // NullPointerException after t, w and h are written but before the frame is added.
      Objects.requireNonNull(dx);
      frame.put("dx", (JsonElement)dx);
      Object dy = scroll.get("dy");
      Objects.requireNonNull(dy);
      frame.put("dy", (JsonElement)dy);

      // Entries are copied after dx and dy, so a frameMeta key named dx or dy replaces the scroll
      // value. In turn, the prefix and obs written below replace any frameMeta keys with those
      // names.
      for (Map.Entry<String, JsonElement> entry : this.$frameMeta.entrySet()) {
         frame.put(entry.getKey(), entry.getValue());
      }

      // Example: frameIndex 3 gives the prefix "f3_".
      JsonElementBuildersKt.put(frame, "prefix", "f" + this.$frameIndex + "_");
      JsonElementBuildersKt.put(frame, "obs", this.$observation);
      builder.put("frame", frame.build());
      return Unit.INSTANCE;
   }
}
