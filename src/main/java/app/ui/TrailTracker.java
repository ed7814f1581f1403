/*
 * Holds the state of a trail: a rolling samples list of TrailPoint values and an intensity that
 * builds up with each sample's strength. addSample reads tiltAngle and rotation and writes samples
 * and intensity; it does not touch the other public fields.
 */
package app.ui;

import java.util.ArrayList;

public final class TrailTracker {
    public boolean isActive;
    public float originY;
    public float originX;
    public float dragX;
    public float dragY;
    public float rotation;
    public float intensity;
    public final ArrayList samples;
    public float smoothing;
    public float tiltAngle;
    public float decayRate;
    public float speedFactor;

    public TrailTracker() {
        this.smoothing = 0.2f;
        this.tiltAngle = 0.35f;
        this.decayRate = 0.3f;
        this.speedFactor = 2.5f;
        this.samples = new ArrayList();
    }

    // Lifts the point onto a unit sphere, tilts and rotates it, and keeps only the latest six samples.
    public final void addSample(float x, float y, float strength) {
        // Points outside the unit circle are scaled onto it using the length taken before either
        // division; for example, (3, 4) has length 5 and becomes (0.6, 0.8), which gives z = 0.
        float length = (float) Math.sqrt((y * y) + (x * x));
        if (length > 1.0f) {
            x /= length;
        }
        if (length > 1.0f) {
            y /= length;
        }
        float z = (float) Math.sqrt(Math.max(0.0f, 1.0f - (x * x) - (y * y)));
        float tiltCos = (float) Math.cos(this.tiltAngle);
        float tiltSin = (float) Math.sin(this.tiltAngle);
        float tiltedY = (z * tiltSin) + (y * tiltCos);
        float tiltedZ = (z * tiltCos) + (-y * tiltSin);
        float rotationCos = (float) Math.cos(this.rotation);
        float rotationSin = (float) Math.sin(this.rotation);
        float rotatedX = (x * rotationCos) - (tiltedZ * rotationSin);
        float rotatedZ = (x * rotationSin) + (tiltedZ * rotationCos);
        ArrayList arrayList = this.samples;
        // The oldest sample sits at index 0, so the list stays in arrival order.
        if (arrayList.size() >= 6) {
            arrayList.remove(0);
        }
        arrayList.add(new TrailPoint(rotatedX, tiltedY, rotatedZ, strength));
        // Each sample adds 0.45 × strength, capped at 0.8: from 0.5, strength 0.4 gives 0.68, and
        // a second such sample would give 0.86, stored as 0.8.
        this.intensity = Math.min(0.8f, this.intensity + (strength * 0.45f));
    }
}
