/*
 * Static animation helpers: a cubic ease curve, linear interpolation, a clamped smooth step, and
 * placement of a point on a circle onto a tilted, rotated orbit in 3D. keyframes holds two fixed
 * Orbit presets.
 */
package app.ui;

import java.util.List;

public abstract class AnimationMath {

    public static final List<Orbit> keyframes = v5.n_2.d0(new Orbit[]{
            new Orbit(0.9f, 0.42f, 1.0f),
            new Orbit(1.0f, -0.42f, -0.82f)});

    public static final float easeInOutCubic(final float t) {
        // Below 0.5 this returns 4t³, and from 0.5 up it returns 1 - (2-2t)³/2, so both halves
        // give 0.5 at t = 0.5. For example, t = 0.25 gives 0.0625 and t = 0.75 gives 0.9375.
        return t < 0.5f ? t * 4.0f * t * t : 1.0f - (float) Math.pow(t * -2.0f + 2.0f, 3) / 2.0f;
    }

    public static final float lerp(final float start, final float stop, final float fraction) {
        return P1.a_2.t(stop, start, fraction, start);
    }

    // Places a point on a tilted, rotated orbit and writes its x, y and z into the array.
    public static final void transformPoint(final Orbit orbit, final float angle, final float radius, final float rotation, final float[] into) {
        K5.l_2.e(into, "into");
        float cosAngle = (float) Math.cos((double) angle);
        float sinAngle = (float) Math.sin((double) angle);
        float x = radius * cosAngle;
        float y = radius * sinAngle;
        // The circle is first tilted by a fixed 0.64 radians, which splits y into an on-screen
        // part (tiltedY) and a depth part.
        float sinTilt = (float) Math.sin(0.64f);
        float tiltedY = -y * sinTilt;
        float depth = y * (float) Math.cos(0.64f);
        // The point is then turned in the screen plane by orbit.tilt, and finally about the
        // vertical axis by rotation, which mixes x with depth.
        float cosOrbit = (float) Math.cos(orbit.tilt);
        float sinOrbit = (float) Math.sin(orbit.tilt);
        float rotatedX = x * cosOrbit;
        rotatedX = rotatedX - tiltedY * sinOrbit;
        float xSin = x * sinOrbit;
        float rotatedY = tiltedY * cosOrbit + xSin;
        float cosRotation = (float) Math.cos(rotation);
        float rotatedXCos = rotatedX * cosRotation;
        float sinRotation = (float) Math.sin(rotation);
        // The results are written in place at indices 0, 1 and 2, so into must have a length of at
        // least three.
        into[0] = depth * sinRotation + rotatedXCos;
        into[1] = rotatedY;
        into[2] = -rotatedX * sinRotation + depth * cosRotation;
    }

    public static final float smoothStep(final float value) {
        float clamped = D3.b_2.q(value, 0.0F, 1.0F);
        return P1.a_2.d(clamped, 2.0F, 3.0F, clamped * clamped);
    }
}
