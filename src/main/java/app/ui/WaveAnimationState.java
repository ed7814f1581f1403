/*
 * Computes per-frame geometry for a timed animation of outer bars and an orbiting ring of inner
 * bars, all driven by one timeline value. The constructor sizes the TiltState arrays from an
 * inner-bar count and the flags list, one outer bar per flag. updateState then recomputes the
 * global values, places and fades each bar, projects it with updateProjection, and highlights at
 * most one inner bar. Values carried between frames live in level, wavePhase, rotation, momentum,
 * accumulatedEnergy and barTargets, so calls must come in timeline order for these to advance.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class WaveAnimationState {
    /**
     * One Boolean per outer bar; it picks that bar's side and spread direction, and only bars
     * whose value is false add flicker to momentum.
     */
    public final ArrayList flags;
    /**
     * For each selection slot, the inner bar chosen the first time the slot is reached, or -1
     * until then; no shown code resets it, so a bar keeps its slot for this state's lifetime.
     */
    public final int[] barTargets;
    public float bounce;
    public float burst;
    public float fadeA;
    public float fadeB;
    public boolean flat;
    public float intensityA;
    public float intensityB;
    public float level;
    public float momentum;
    public final TiltState outerLayer;
    public final TiltState[] outerBars;
    public float peak;
    public final boolean reversed;
    public float rotation;
    /**
     * Output buffer for AnimationMath.transformPoint, reused each frame; holds the x, y and z of
     * the last orbit point.
     */
    public final float[] scratch;
    public float selectionProgress;
    public float shimmer;
    public float tilt;
    public float visibility;
    public float wavePhase;
    public final TiltState[] innerBars;
    public float scale;
    public int selectedIndex;
    public int stepIndex;
    public float accumulatedEnergy;
    // Showcase animator values (the showcase drives this state too).
    public float ringAlpha;
    public float ringScale = 1.0f;
    public final Camera camera = new Camera();
    public float phase;
    public final OrbPose pose = new OrbPose();
    public float energy;
    public float pulse;
    public float morph;
    public float logoAlpha;
    public float logoProgress;
    public float subtitleProgress;
    public float time;

    public WaveAnimationState(int i, ArrayList arrayList, boolean z) {
        this.flags = arrayList;
        this.reversed = z;
        this.scale = 1.0f;
        this.selectedIndex = -1;
        this.outerLayer = new TiltState();
        TiltState[] tiltStateArr = new TiltState[i];
        for (int i2 = 0; i2 < i; i2++) {
            tiltStateArr[i2] = new TiltState();
        }
        this.innerBars = tiltStateArr;
        // Outer bar count is fixed here from the list size; the update loop reads flags by the
        // same index.
        int size = arrayList.size();
        TiltState[] tiltStateArr2 = new TiltState[size];
        for (int i3 = 0; i3 < size; i3++) {
            tiltStateArr2[i3] = new TiltState();
        }
        this.outerBars = tiltStateArr2;
        int[] iArr = new int[i];
        for (int i4 = 0; i4 < i; i4++) {
            iArr[i4] = -1;
        }
        this.barTargets = iArr;
        this.scratch = new float[3];
    }

    /**
     * Takes timeline time f, an input level f2 clamped to 0..1 before use, and the flat flag z;
     * every field is rewritten from these and the previous frame's values.
     */
    public static void updateState(WaveAnimationState waveAnimationState, float f, float f2, boolean z, int i) {
        // bits 2 and 4 of the mask select the default values of f2 and z
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            z = false;
        }
        waveAnimationState.flat = z;
        // Frame step: time since the last call clamped to 0..0.1, so going backward adds nothing
        // and a long gap adds at most 0.1; level 5.0 to 5.03 gives about 0.03, while 5.0 to 5.5
        // gives 0.1. It must be read before level is overwritten.
        float fCoerceFloat = app.miri.support.UiHelpersKt.coerceFloat(f - waveAnimationState.level, 0.0f, 0.1f);
        waveAnimationState.level = f;
        float fadeIn = AnimationMath.smoothStep(f / 0.45f);
        // Fades in as f/0.45 reaches 1 and out as f goes from 22.8 to 23.5; flat mode forces it to
        // 1.
        waveAnimationState.visibility = (1.0f - AnimationMath.smoothStep((f - 22.799997f) / 0.7f)) * fadeIn;
        if (z) {
            waveAnimationState.visibility = 1.0f;
        }
        // Phase index from fixed time bounds; for example f = 10 gives 2.
        waveAnimationState.stepIndex = f < 1.6f ? 0 : f < 6.8999996f ? 1 : f < 18.449999f ? 2 : 3;
        float fMaxFloat = app.miri.support.UiHelpersKt.maxFloat(1.0f - f / 1.5f, 0.0f);
        float fExp = f >= 19.099998f ? (float) Math.exp(-(f - 19.099998f) * 2.2f) : 0.0f;
        // A startup boost decays to 0.7 by f = 1.5 (f = 0 gives 30 + 0.7 = 30.7), and after 19.1
        // an extra 14 decays exponentially, giving 14.7 at f = 19.1; flat mode gives 0.
        float burst = z ? 0.0f : fExp * 14.0f + (30.0f * fMaxFloat * fMaxFloat + 0.7f);
        waveAnimationState.burst = burst;
        // Accumulates burst times the frame step, so it grows only when time moves forward.
        waveAnimationState.accumulatedEnergy = burst * fCoerceFloat + waveAnimationState.accumulatedEnergy;
        float fCoerceFloat2 = app.miri.support.UiHelpersKt.coerceFloat((f - 17.8f) / 1.3f, 0.0f, 1.0f);
        // Cube of a 0..1 ramp over 17.8 to 19.1; it speeds up phase and rotation and shrinks the
        // orbit through scale.
        float f3 = fCoerceFloat2 * fCoerceFloat2 * fCoerceFloat2;
        waveAnimationState.peak = f >= 19.099998f ? (float) Math.exp(-(f - 19.099998f) * 1.6f) : 0.0f;
        waveAnimationState.intensityA = z ? 0.0f : AnimationMath.easeInOutCubic(app.miri.support.UiHelpersKt.coerceFloat((f - 18.949999f) / 1.1f, 0.0f, 1.0f));
        waveAnimationState.intensityB = z ? 0.0f : AnimationMath.easeInOutCubic(app.miri.support.UiHelpersKt.coerceFloat((f - 19.849998f) / 0.8f, 0.0f, 1.0f));
        waveAnimationState.fadeA = z ? 0.0f : app.miri.support.UiHelpersKt.coerceFloat((f - 20.599998f) / 0.5f, 0.0f, 1.0f);
        waveAnimationState.fadeB = z ? 0.0f : app.miri.support.UiHelpersKt.coerceFloat((f - 20.849998f) / 1.0f, 0.0f, 1.0f);
        waveAnimationState.tilt = (float) Math.sin(0.33f * f) * 0.12f;
        float previousPhase = waveAnimationState.wavePhase;
        // Uses the selectionProgress left by the previous call, because that is reset only in the
        // selection step at the end; at f3 = 1 the factor 5·1·1 + 1 makes the phase advance six
        // times as fast as before 17.8.
        waveAnimationState.wavePhase = (5.0f * f3 * f3 + 1.0f) * mathutil.StringBuilders.lerpRange(waveAnimationState.selectionProgress, 0.5f, 1.0f, 0.85f * fCoerceFloat) + previousPhase;
        if (z) {
            waveAnimationState.wavePhase = 0.9f;
        }
        float previousRotation = waveAnimationState.rotation;
        // Uses the momentum from the previous call, since momentum is updated just below.
        waveAnimationState.rotation = (waveAnimationState.momentum * 1.2f + (f3 * 2.5f + 0.55f)) * fCoerceFloat + previousRotation;
        ArrayList arrayList = waveAnimationState.flags;
        int size = arrayList.size();
        float fAbs = 0.0f;
        // Each outer bar whose flag is false flickers in its own window starting at 2.28 + 1.1·i
        // and lasting 1.15, e.g. bar 0 from 2.28 to 3.43; the product of sines keeps the value
        // between 0.45 and 0.9, and a later bar overwrites an earlier one where windows overlap.
        for (int i3 = 0; i3 < size; i3++) {
            if (!((Boolean) arrayList.get(i3)).booleanValue()) {
                float f4 = i3 * 1.1f + 2.1f + 0.18f;
                if (f4 <= f && f <= f4 + 1.15f) {
                    fAbs = Math.abs((float) Math.sin(11.0f * f) * (float) Math.sin(6.3f * f + 1.0f)) * 0.45f + 0.45f;
                }
            }
        }
        float fMax = Math.max(fAbs, Math.max(waveAnimationState.peak, app.miri.support.UiHelpersKt.coerceFloat(f2, 0.0f, 1.0f) * 0.9f));
        float f5 = waveAnimationState.momentum;
        float f6 = fMax - f5;
        // Momentum chases the largest of flicker, peak and 0.9 times the input, with rate 22 when
        // that target is above it and 7 otherwise; a zero step makes the factor exp(0) = 1.
        float rate = fMax > f5 ? 22.0f : 7.0f;
        List orbitList = AnimationMath.keyframes;
        waveAnimationState.momentum = mathutil.StringBuilders.applyDelta(1.0f, (float) Math.exp(-fCoerceFloat * rate), f6, f5);
        float fEaseInOutCubic = AnimationMath.easeInOutCubic(app.miri.support.UiHelpersKt.coerceFloat((f - 6.3999996f) / 1.2f, 0.0f, 1.0f));
        float fEaseInOutCubic2 = AnimationMath.easeInOutCubic(app.miri.support.UiHelpersKt.coerceFloat((f - 18.3f) / 1.3f, 0.0f, 1.0f));
        TiltState tiltState = waveAnimationState.outerLayer;
        tiltState.x = 0.0f;
        // Outer layer offset; inner bars add its x, y and z to their own positions, so it must be
        // set before their loop.
        tiltState.y = fEaseInOutCubic2 * 0.32f + AnimationMath.lerp(-1.35f, 0.0f, fEaseInOutCubic);
        tiltState.z = 0.0f;
        float f7 = f - 0.35f;
        double d1 = 1.0f - app.miri.support.UiHelpersKt.coerceFloat(f7 / 1.6f, 0.0f, 1.0f);
        double d2 = 3;
        // Cubic ease-out over 0.35 to 1.95, computed as 1 - (1 - p)^3.
        float f8 = 1.0f - (float) Math.pow(d1, d2);
        float f9 = 0.1f * f3 + AnimationMath.lerp(0.34f, 0.42f, fEaseInOutCubic);
        waveAnimationState.shimmer = mathutil.StringBuilders.lerpScaled(f8, 0.4f, 0.6f, waveAnimationState.peak * 0.08f + f9);
        // Ramps over half a time unit from f = 0.35 and is scaled by visibility; flat mode forces
        // it to 1.
        tiltState.originY = waveAnimationState.flat ? 1.0f : app.miri.support.UiHelpersKt.maxFloat(Math.min(1.0f, f7 * 2.0f), 0.0f) * waveAnimationState.visibility;
        tiltState.originX = 1.0f;
        // originX is set to 1 before projecting; for the bars below it is replaced afterwards by
        // the projected scaleValue, so its meaning differs before and after updateProjection.
        tiltState.updateProjection();
        float f10 = waveAnimationState.reversed ? -1.0f : 1.0f;
        TiltState[] tiltStateArr = waveAnimationState.outerBars;
        int length = tiltStateArr.length;
        for (int i4 = 0; i4 < length; i4++) {
            float f11 = 0.2f;
            TiltState tiltState2 = tiltStateArr[i4];
            float f12 = i4;
            boolean zBooleanValue = ((Boolean) arrayList.get(i4)).booleanValue();
            // Entry ramp of bar i over 0.55 from 2.1 + 1.1·i; the exit ramp starts at 6.15 +
            // 0.06·i, lasts 0.7 and is cubed.
            float fCoerceFloat3 = app.miri.support.UiHelpersKt.coerceFloat((f - (f12 * 1.1f + 2.1f)) / 0.55f, 0.0f, 1.0f);
            float fCoerceFloat4 = app.miri.support.UiHelpersKt.coerceFloat((f - (0.06f * f12 + 6.15f)) / 0.7f, 0.0f, 1.0f);
            List orbitList2 = AnimationMath.keyframes;
            float f13 = fCoerceFloat4 * fCoerceFloat4 * fCoerceFloat4;
            if (!zBooleanValue) {
                f11 = -0.2f;
            }
            tiltState2.x = f11 * f10;
            tiltState2.y = (float) Math.sin(1.7f * f + f12) * 0.025f + (1.05f - f12 * 0.5f);
            float f14 = fCoerceFloat3 - 1.0f;
            // With q = p - 1, the polynomial 1 + 2.4·q³ + 1.4·q² is 0 at p = 0 and 1 at p = 1, so
            // z goes from -2.6 to 0.15 during entry, then rises 2.3 more as the exit ramp
            // completes.
            tiltState2.z = 2.3f * f13 + AnimationMath.lerp(-2.6f, 0.15f, 1.4f * f14 * f14 + (2.4f * f14 * f14 * f14 + 1.0f));
            float f15;
            if (waveAnimationState.flat) {
                f15 = 0.0f;
            } else {
                // Reaches full value a third of the way through entry and drops to 0 as the exit
                // ramp completes; flat mode sets it to 0 for every outer bar.
                float f16 = (1.0f - f13) * app.miri.support.UiHelpersKt.minFloat(fCoerceFloat3 * 3.0f, 1.0f);
                f15 = waveAnimationState.visibility * f16;
            }
            tiltState2.originY = f15;
            // Sign depends on the flag and on reversed, and the spread vanishes as the exit ramp
            // completes.
            tiltState2.spreadX = (1.0f - f13) * ((zBooleanValue ? -14.0f : 14.0f) * f10);
            tiltState2.spreadY = (float) Math.sin(f * 0.9f + f12) * 6.0f;
            tiltState2.originX = 1.0f;
            tiltState2.updateProjection();
            tiltState2.originX = tiltState2.scaleValue;
        }
        TiltState[] tiltStateArr2 = waveAnimationState.innerBars;
        int length2 = tiltStateArr2.length;
        // With no inner bars the method returns here, so bounce, scale, selectedIndex and
        // selectionProgress keep their previous values.
        if (length2 == 0) {
            return;
        }
        // Number of pairs, rounded up: 6 bars give 3, and 5 bars also give 3.
        int i5 = (length2 + 1) / 2;
        float fSmoothStep = AnimationMath.smoothStep((f - 7.0f) / 0.9f);
        waveAnimationState.bounce = (1.0f - AnimationMath.smoothStep(f3 * 1.4f)) * fSmoothStep * waveAnimationState.visibility;
        waveAnimationState.scale = 1.0f - f3;
        for (int i6 = 0; i6 < length2; i6++) {
            TiltState tiltState3 = tiltStateArr2[i6];
            List orbitList3 = AnimationMath.keyframes;
            int parity = i6 % 2;
            Orbit orbitPoint = (Orbit) orbitList3.get(parity);
            // Even and odd bars use keyframes 0 and 1, so AnimationMath.keyframes must hold at
            // least two entries, and the two bars of a pair share i/2. With 6 bars, bar 3 gets π/3
            // + 2π/3 = π, plus π/2 and the phase term.
            float fCoerceFloat5 = i6 / 2 * 2.0f * 3.1415927f;
            float pairs = i5;
            float angle = waveAnimationState.wavePhase * orbitPoint.speed + (parity * 3.1415927f / pairs + fCoerceFloat5 / pairs) + 1.5707964f;
            float scale = waveAnimationState.scale;
            float radius = orbitPoint.radius;
            float tilt = waveAnimationState.tilt;
            float[] fArr = waveAnimationState.scratch;
            AnimationMath.transformPoint(orbitPoint, angle, scale * radius, tilt, fArr);
            float fCoerceFloat7;
            if (waveAnimationState.flat) {
                fCoerceFloat7 = 1.0f;
            } else {
                // Entry ramp staggered by 0.07 per bar from 6.85, lasting 1.1; flat mode places
                // every bar at once.
                fCoerceFloat7 = app.miri.support.UiHelpersKt.coerceFloat((f - (i6 * 0.07f + 6.85f)) / 1.1f, 0.0f, 1.0f);
            }
            float eased = 1.0f - (float) Math.pow(1.0f - fCoerceFloat7, d2);
            float layerX = tiltState.x;
            float pointX = fArr[0];
            // Each coordinate eases from an expanded start (2.6 times the point, or -9 for z) to
            // the orbit point, then adds the outer layer offset.
            tiltState3.x = AnimationMath.lerp(pointX * 2.6f, pointX, eased) + layerX;
            float layerY = tiltState.y;
            float pointY = fArr[1];
            tiltState3.y = AnimationMath.lerp(2.6f * pointY + 0.6f, pointY, eased) + layerY;
            float layerZ = tiltState.z;
            tiltState3.z = AnimationMath.lerp(-9.0f, fArr[2], eased) + layerZ;
            // Maps the orbit z from -radius..radius onto 0..1, with radius held at 0.01 or more,
            // so bars with larger z get alpha up to 1 and smaller z down to 0.3.
            float depth = (fArr[2] / app.miri.support.UiHelpersKt.maxFloat(radius, 0.01f) + 1.0f) / 2.0f;
            float appear = app.miri.support.UiHelpersKt.minFloat(fCoerceFloat7 * 2.5f, 1.0f);
            float depthAlpha = AnimationMath.lerp(0.3f, 1.0f, app.miri.support.UiHelpersKt.coerceFloat(depth, 0.0f, 1.0f)) * appear;
            tiltState3.originY = (1.0f - AnimationMath.smoothStep((f3 - 0.55f) / 0.45f)) * depthAlpha * waveAnimationState.visibility;
            tiltState3.spreadX = mathutil.StringBuilders.applyDelta(1.0f, eased, 200.0f, fArr[0] / radius * 34.0f);
            tiltState3.spreadY = -(fArr[1] / radius) * 12.0f;
            // Depth is reset to 0 each frame; only the selected bar gets a nonzero value below.
            tiltState3.depth = 0.0f;
            tiltState3.updateProjection();
            tiltState3.originX = mathutil.StringBuilders.lerpRange(f3, 0.8f, 1.0f, tiltState3.scaleValue);
        }
        waveAnimationState.selectedIndex = -1;
        waveAnimationState.selectionProgress = 0.0f;
        if (!waveAnimationState.flat) {
            // Selection slot: a new slot every 0.8 from f = 7.9, e.g. f = 9.1 gives 1.5 and slot
            // 1; slots at or beyond the bar count select nothing.
            float f13 = (f - 7.9f) / 0.8f;
            int iFloor = (int) (float) Math.floor(f13);
            if (!(f13 < 0.0f) && iFloor < tiltStateArr2.length) {
                int[] iArr = waveAnimationState.barTargets;
                if (iArr[iFloor] < 0) {
                    // pick the deepest bar that has not been chosen yet
                    int i7 = -1;
                    for (int i8 = 0; i8 < length2; i8++) {
                        if (!collections.ArrayOps.contains(iArr, i8) && (i7 < 0 || tiltStateArr2[i8].z > tiltStateArr2[i7].z)) {
                            i7 = i8;
                        }
                    }
                    // There are as many slots as bars and each filled slot holds a distinct bar,
                    // so at least one bar is still free and the result is never -1.
                    iArr[iFloor] = i7;
                }
                int i9 = iArr[iFloor];
                float f14 = f13 - iFloor;
                float fadeInStep = AnimationMath.smoothStep(f14 / 0.2f);
                // Fades in over the first 0.2 of the slot and out over its last 0.2.
                float fAs = (1.0f - AnimationMath.smoothStep((f14 - 0.8f) / 0.2f)) * fadeInStep;
                waveAnimationState.selectedIndex = i9;
                waveAnimationState.selectionProgress = fAs;
                TiltState tiltState4 = tiltStateArr2[i9];
                tiltState4.depth = fAs;
                tiltState4.originY = Math.max(tiltState4.originY, waveAnimationState.visibility * fAs);
                tiltState4.originX = mathutil.StringBuilders.lerpScaled(fAs, 0.22f, 1.0f, tiltState4.originX);
                float remaining = 1.0f - fAs;
                // Spread shrinks in proportion to the highlight and reaches 0 at full highlight.
                tiltState4.spreadX *= remaining;
                tiltState4.spreadY *= remaining;
            }
        }
    }
}
