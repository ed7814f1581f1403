package app.ui;

import android.graphics.Paint;

/**
 * Point cloud and scratch buffers of the voice orb, allocated once: 1000 points spread evenly over
 * a unit sphere, 8 depth buckets of projected x,y pairs (room for every point in one bucket) with
 * their counts, and the point paint.
 */
public final class RippleBuffers {
    public final float[] points;
    public final int[] bucketCounts;
    public final float[][] buckets;
    public final Paint paint;

    public RippleBuffers() {
        // Golden-angle spiral: y runs from 1 to -1, each point turns a further 2.399963 rad.
        float[] sphere = new float[3000];
        for (int i = 0; i < 1000; i++) {
            float y = 1.0f - i / 999.0f * 2.0f;
            float radius = (float) Math.sqrt(1.0f - y * y);
            double angle = i * 2.399963f;
            sphere[i * 3] = (float) Math.cos(angle) * radius;
            sphere[i * 3 + 1] = y;
            sphere[i * 3 + 2] = (float) Math.sin(angle) * radius;
        }
        this.points = sphere;
        this.bucketCounts = new int[8];
        float[][] rows = new float[8][];
        for (int i = 0; i < 8; i++) {
            rows[i] = new float[2000];
        }
        this.buckets = rows;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; round caps make each drawn point a dot.
        Paint p = new Paint(1);
        p.setStrokeCap(Paint.Cap.ROUND);
        this.paint = p;
    }
}
