package app.ui;

import android.graphics.Paint;

/**
 * Points and scratch buffers of the weather sphere, allocated once: 720 points on a unit sphere
 * with a reveal phase each, 10 depth layers of projected points (720 x,y pairs per layer) with
 * their counts, and 18 orbiting sparkles of 5 floats each (radius, inclination, speed, phase,
 * twinkle rate).
 */
public final class SphereParticles {
    public final float[] positions;
    public final float[] phases;
    public final int[] counts;
    public final float[] trails;
    public final float[] params;
    public final Paint paint;

    public SphereParticles() {
        java.util.Random random = new java.util.Random(11L);
        // Golden-angle spiral: y runs from 1 to -1, each point turns a further 2.399963 rad.
        float[] points = new float[2160];
        for (int i = 0; i < 720; i++) {
            float y = 1.0f - i / 719.0f * 2.0f;
            float radius = (float) Math.sqrt(1.0f - y * y);
            double angle = i * 2.399963f;
            points[i * 3] = (float) Math.cos(angle) * radius;
            points[i * 3 + 1] = y;
            points[i * 3 + 2] = (float) Math.sin(angle) * radius;
        }
        this.positions = points;
        float[] reveal = new float[720];
        for (int i = 0; i < 720; i++) {
            reveal[i] = random.nextFloat();
        }
        this.phases = reveal;
        this.counts = new int[10];
        this.trails = new float[14400];
        float[] sparkles = new float[90];
        for (int k = 0; k < 18; k++) {
            int base = k * 5;
            sparkles[base] = random.nextFloat() * 0.35f + 1.1f;
            sparkles[base + 1] = (random.nextFloat() * 2.0f - 1.0f) * 1.2f;
            sparkles[base + 2] = random.nextFloat() * 0.5f + 0.2f;
            sparkles[base + 3] = random.nextFloat() * 2.0f * 3.1415927f;
            sparkles[base + 4] = random.nextFloat() * 1.5f + 0.8f;
        }
        this.params = sparkles;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; round caps make each drawn point a dot.
        Paint p = new Paint(1);
        p.setStrokeCap(Paint.Cap.ROUND);
        this.paint = p;
    }
}
