/*
 * Holds OverlaySegment values, given directly or built from OverlayManager.STOPS for a width by
 * height area, and serves them through m's iterator; h just casts its argument to String.
 */
package app.miri;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;

import app.overlay.OverlayManager;
import app.overlay.OverlaySegment;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

public final class GaugeSegments implements u5.x_2 {
    public final ArrayList segments;

    public GaugeSegments(ArrayList arrayList) {
        this.segments = arrayList;
    }

    @Override
    public String h(Object o) {
        return (String) o;
    }

    @Override
    public Iterator m() {
        return this.segments.iterator();
    }

    public GaugeSegments(float cornerRadius, float strokeScale, int width, int height) {
        Iterable stops = OverlayManager.STOPS;
        ArrayList list = new ArrayList<>(u5.o_2.O(stops, 10));
        for (Pair it : (Iterable<Pair>) stops) {
            // Half the stroke is inset so the stroke stays inside the area: factor 2 and scale 3
            // give width 6, inset 3, RectF(3, 3, w-3, h-3), and radius 10 drops to 7 while radius
            // 2 clamps to 0.
            float strokeWidth = ((Number) it.getFirst()).floatValue() * strokeScale;
            float inset = strokeWidth / 2.0f;
            OverlaySegment overlaySegment = new OverlaySegment(new RectF(inset, inset, width - inset, height - inset), RangesKt.coerceAtLeast(cornerRadius - inset, 0.0f), strokeWidth, ((Number) it.getSecond()).intValue());
            list.add(overlaySegment);
        }
        this.segments = list;
    }
}
