/*
 * Precomputes 1000 points on the unit sphere, stored as consecutive x, y, z triples. It also
 * allocates eight 2000-float ring buffers with a count per ring, plus an anti-aliased,
 * round-capped stroke paint for drawing them.
 */
package app.ui;

import android.graphics.Paint;

public final class SphereRenderer {
    public final Paint paint;
    public final float[] points;
    public final float[][] rings;
    public final int[] ringCounts;

    public SphereRenderer() {
        // 1000 points spread over the unit sphere by stepping the golden angle.
        float[] sphere = new float[3000];
        int i = 0;
        for (int index = 0; index < 1000; index++) {
            float position = index;
            // y runs linearly from 1 at index 0 to -1 at index 999; index 0 gives radius 0, so the
            // first point is (0, 1, 0).
            float y = 1.0F - position / 999.0F * 2.0F;
            float radius = (float) Math.sqrt(1.0F - y * y);
            int k = index * 3;
            double d = position * 2.399963F;
            sphere[k] = (float) Math.cos(d) * radius;
            sphere[k + 1] = y;
            sphere[k + 2] = (float) Math.sin(d) * radius;
        }
        this.points = sphere;
        float[][] ringArrays = new float[8][];
        for (; i < 8; i++) {
            ringArrays[i] = new float[2000];
        }
        this.rings = ringArrays;
        this.ringCounts = new int[8];
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint2;
    }
}
