/*
 * Fills a JSON object builder with a read request. t is set to "read", and w and h come from the
 * stored size. A nested frame object follows, attached under "frame", holding dx and dy from
 * origin, then every extras entry, then a prefix made from the frame number, then the observation
 * text under obs.
 */
package app.agent;

import java.util.Map;
import java.util.Set;

public final class FrameParamsBuilder implements J5.c_2 {
    public final l6.w_2 $extras;
    public final int $frame;
    public final int $height;
    public final String $observation;
    public final l6.w_2 $origin;
    public final int $width;

    public FrameParamsBuilder(int width, int height, l6.w_2 origin, l6.w_2 extras, int frame, String observation) {
        this.$width = width;
        this.$height = height;
        this.$origin = origin;
        this.$extras = extras;
        this.$frame = frame;
        this.$observation = observation;
    }

    @Override
    public final Object invoke(Object value) {
        l6.x_2 jsonObjectBuilder = (l6.x_2) value;
        JsonBuilderHelper.putString(jsonObjectBuilder, "t", "read");
        JsonBuilderHelper.putNumber(jsonObjectBuilder, "w", Integer.valueOf(this.$width));
        JsonBuilderHelper.putNumber(jsonObjectBuilder, "h", Integer.valueOf(this.$height));
        l6.x_2 frameBuilder = new l6.x_2();
        Object dx = this.$origin.get("dx");
        // origin must hold both dx and dy; each value is passed to K5.l_2.b and then cast to
        // l6.l_2.
        K5.l_2.b(dx);
        frameBuilder.b("dx", (l6.l_2) dx);
        Object dy = this.$origin.get("dy");
        K5.l_2.b(dy);
        frameBuilder.b("dy", (l6.l_2) dy);
        // Extras are written after dx and dy and before prefix and obs, so the order of keys in
        // the frame is fixed by these steps.
        for (Map.Entry entry : (Set<Map.Entry>) this.$extras.a.entrySet()) {
            frameBuilder.b((String) entry.getKey(), (l6.l_2) entry.getValue());
        }
        // Example: frame 3 gives the prefix "f3_".
        StringBuilder sb = new StringBuilder("f");
        sb.append(this.$frame);
        sb.append('_');
        JsonBuilderHelper.putString(frameBuilder, "prefix", sb.toString());
        JsonBuilderHelper.putString(frameBuilder, "obs", this.$observation);
        jsonObjectBuilder.b("frame", frameBuilder.a());
        return u5.z_2.a;
    }
}
