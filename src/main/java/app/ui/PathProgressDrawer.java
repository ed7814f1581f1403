/*
 * Draws a list of Android paths progressively, as if one pen ran through them in order and stopped
 * at a given fraction of their combined length. The constructor measures each path once and keeps
 * the lengths and their sum. draw then walks the paths, drawing whole ones and a leading part of
 * the path where it stops, and reuses one output Path.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.collections.CollectionUtil;
import app.collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.miri.support.UiHelpersKt;

import java.util.ArrayList;
import java.util.List;

public final class PathProgressDrawer {

    /**
     * One PathMeasure per input path, in input order, measured without forcing closure, so open
     * paths keep their own length.
     */
    public final ArrayList measures;
    /**
     * Lengths cached once, at the same index as the measures, so draw never measures again.
     */
    public final ArrayList lengths;
    /**
     * Zero when the list is empty or every path has zero length, and then no progress value draws
     * anything.
     */
    public final float totalLength;
    /**
     * Reset before each segment, so draw allocates no new Path per call.
     */
    public final Path path;
    /**
     * Receives the x and y of the point where drawing stops when a path is drawn only in part.
     */
    public final float[] position;

    public PathProgressDrawer(List paths) {
        this.measures = new ArrayList(CollectionUtil.sizeOrDefault(paths, 10));
        for (Object pathObj : paths) {
            Path path = (Path) pathObj;
            PathMeasure pathMeasure = new PathMeasure(path, false);
            this.measures.add(pathMeasure);
        }
        this.lengths = new ArrayList(
                CollectionUtil.sizeOrDefault(this.measures, 10)
        );
        for (Object pathMeasureObj : this.measures) {
            PathMeasure pathMeasure = (PathMeasure) pathMeasureObj;
            float length = pathMeasure.getLength();
            this.lengths.add(length);
        }
        this.totalLength = CollectionUtils.sumFloats(this.lengths);
        this.path = new Path();
        this.position = new float[2];
    }

    // Draws the paths up to the given fraction of their total length; returns true while a path is drawn only in part
    public final boolean draw(Canvas canvas, float progress, Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Progress is clamped to 0..1 first. Example: lengths 30 and 70 with progress 0.5 give 50:
        // the first path is drawn whole, 20 remain, then 20 of the 70 are drawn and the method
        // returns true.
        float remaining = UiHelpersKt.clamp(progress, 0.0F, 1.0F) * this.totalLength;
        int index = 0;

        for (int count = this.measures.size(); index < count; ++index) {
            // Progress 0.3 with the lengths above ends exactly after the first path and still
            // returns true here; progress 0 returns true without drawing anything.
            if (remaining <= 0.0F) {
                return true;
            }

            float segmentLength = ((Number) this.lengths.get(index)).floatValue();
            float drawnLength = Math.min(remaining, segmentLength);
            this.path.reset();
            ((PathMeasure) this.measures.get(index)).getSegment(0.0F, drawnLength, this.path, true);
            canvas.drawPath(this.path, paint);
            // Equal lengths count as whole, so only a strictly shorter cut is treated as partial.
            if (drawnLength < segmentLength) {
                ((PathMeasure) this.measures.get(index)).getPosTan(drawnLength, this.position, (float[]) null);
                return true;
            }

            remaining -= segmentLength;
        }

        // Reached only when every path was drawn whole or the list is empty.
        return false;
    }
}
