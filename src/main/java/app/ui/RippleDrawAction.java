/*
 * Paints one frame of an orb effect onto the canvas scope passed to invoke. Unless the effect is
 * at rest, each call dims the background and draws a radial halo. While motion.fadeIn is below 1
 * it adds a squeezed flare and expanding rings, then an early pulse, and finally a cloud of 1000
 * points deformed by motion.bars, rotated, projected and drawn in 8 depth layers.
 * RippleMotionState supplies the changing values, and RippleBuffers holds point, bucket and Paint
 * storage that every call overwrites.
 */
package app.ui;

import android.graphics.Paint;
import app.agent2.Offsets;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RippleDrawAction implements Function1 {
    public final N.g0_2 scope;
    public final RippleMotionState motion;
    public final RippleBuffers buffers;
    public final m.i0_2 progress;
    public final Function0 originProvider;
    public final Function0 sizeProvider;
    public final boolean isExpanded;
    public final long backgroundColor;
    public final long accentColor;

    public RippleDrawAction(N.g0_2 scope, RippleMotionState motion, RippleBuffers buffers, m.i0_2 progress, Function0 originProvider, Function0 sizeProvider, boolean isExpanded, long backgroundColor, long accentColor) {
        this.scope = scope;
        this.motion = motion;
        this.buffers = buffers;
        this.progress = progress;
        this.originProvider = originProvider;
        this.sizeProvider = sizeProvider;
        this.isExpanded = isExpanded;
        this.backgroundColor = backgroundColor;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object obj) {
        i0.d_2 canvasScope = (i0.d_2) obj;
        this.scope.h();
        float rawProgress = ((Number) this.progress.o.getValue()).floatValue();
        long origin = ((f0.c_2) this.originProvider.invoke()).a;
        f0.d_2 bounds = (f0.d_2) this.sizeProvider.invoke();
        Float start = 0.0F;
        Float end = 1.0F;
        float progress = i2.f_2.s(rawProgress, 0.0F, 1.0F);
        RippleMotionState motion = this.motion;
        // Nothing is drawn only when progress is at most 0.001 and the burst has finished, meaning
        // motion.fadeIn is at least 1. With progress 0 and fadeIn 0.4, the flare and rings still
        // play.
        if (!(progress <= 0.001F) || !(motion.fadeIn >= 1.0F)) {
            // Without a given origin, start near the bottom end corner
            long center = !Offsets.isSpecified(origin)
                    ? Offsets.offset(f0.f_2.e(canvasScope.f()) - canvasScope.C(43), f0.f_2.b(canvasScope.f()) - canvasScope.C(39))
                    : origin;
            long target;
            if (bounds.f()) {
                target = Offsets.offset(f0.f_2.e(canvasScope.f()) / 2.0F, f0.f_2.b(canvasScope.f()) * 0.4F);
            } else {
                target = bounds.b();
            }
            float maxRadiusDp = FlightPanel.arcAngle;
            float maxRadius = Math.min(canvasScope.C(maxRadiusDp), (bounds.f() ? f0.f_2.e(canvasScope.f()) : Math.min(bounds.d(), bounds.c())) * 0.92F);
            float startX = f0.c_2.e(center);
            float targetX = f0.c_2.e(target);
            // Cubic ease-in-out for the horizontal path
            float easeX;
            // Progress 0.25 gives easeX 0.0625 and progress 0.75 gives 0.9375, so horizontal
            // motion starts slowly, is fastest around the midpoint and settles at the end.
            if (progress < 0.5F) {
                easeX = 4.0F * progress * progress * progress;
            } else {
                easeX = 1.0F - (float) Math.pow(-2.0F * progress + 2.0F, 3) / 2.0F;
            }
            float x = L5.a_2.C(startX, targetX, easeX);
            float startY = f0.c_2.f(center);
            float targetY = f0.c_2.f(target);
            double quartic = 4;
            // The vertical fraction is 1 - (1 - progress)^4, which is already 0.9375 at progress
            // 0.5, so the vertical move is mostly done before the horizontal one.
            long orbCenter = Offsets.offset(x, L5.a_2.C(startY, targetY, 1.0F - (float) Math.pow(1.0F - progress, quartic)));
            float minRadius = canvasScope.C(FlightPanel.strokeWidth);
            float t = progress - 1.0F;
            // With t = progress - 1, the factor 1.2t² + 2.2t³ + 1 is 0 at progress 0 and 1 at
            // progress 1, but about 1.05 at progress 0.6, so it briefly passes 1 before settling.
            // Separately, fadeIn's ratio progress / 0.22 reaches 1 at progress 0.22; progress 0.11
            // gives 0.5.
            float radius = L5.a_2.C(minRadius, maxRadius, 1.2F * t * t + (2.2F * t * t * t + 1.0F));
            float fadeIn = i2.f_2.s(progress / 0.22F, 0.0F, 1.0F);
            float colorMix = motion.blend;
            long baseColor = FlightPanel.colorLight;
            long mixedColor = app.graphics.J_2.v(baseColor, FlightPanel.colorMid, colorMix);
            float glowAmount = motion.startBlend * 0.75F;
            long glowColor = FlightPanel.colorDark;
            long orbColor = app.graphics.J_2.v(mixedColor, glowColor, glowAmount);
            // dim starts at progress 0.25 and reaches 1 at full progress; progress 0.625 gives
            // 0.5. The background fill is skipped while dim is 0.
            float dim = i2.f_2.s((progress - 0.25F) / 0.75F, 0.0F, 1.0F);
            if (dim > 0.0F) {
                i0.d_2.Y(canvasScope, g0.s_2.b(dim, this.backgroundColor), 0L, 0L, 0.0F, 126);
            }
            Pair[] haloStops = new Pair[3];
            long haloInner = g0.s_2.b(O3.l_2.x(motion.level, 0.16F, 0.1F, fadeIn), orbColor);
            haloStops[0] = new Pair(start, new g0.s_2(haloInner));
            Float haloMidStop = 0.55F;
            long haloMid = g0.s_2.b(0.03F * fadeIn, orbColor);
            haloStops[1] = new Pair(haloMidStop, new g0.s_2(haloMid));
            long transparent = g0.s_2.f;
            haloStops[2] = new Pair(end, new g0.s_2(transparent));
            // The halo goes from a level-dependent alpha at orbCenter, through 0.03 × fadeIn at
            // 55%, to transparent at an edge 0.9 times the larger value read from canvasScope.f().
            i0.d_2.m(canvasScope, X4.a_2.t(haloStops, orbCenter, Math.max(f0.f_2.e(canvasScope.f()), f0.f_2.b(canvasScope.f())) * 0.9F), 0L, 0L, 0.0F, null,
                    126);
            boolean expanded = this.isExpanded;
            float burst;
            if (expanded && (burst = motion.fadeIn) < 1.0F) {
                // Horizontally squeezed flare around the origin while the burst plays
                float fade = (float) Math.pow(1.0F - burst, 1.4F);
                // flareAlpha is 0.35 × fade when burst is 0. The min term hits its cap of 1 once
                // burst reaches about 0.081, since 0.081 × 8 + 0.35 ≈ 1.
                float flareAlpha = Math.min(1.0F, motion.fadeIn * 8.0F + 0.35F) * fade;
                float flareRadius = canvasScope.C(150);
                i2.m_2 drawContext = canvasScope.H();
                long savedSize = drawContext.q();
                drawContext.n().o();
                // The finally block runs the restore call with savedSize even if drawing throws,
                // so the transform set for the flare does not carry into the rings and points
                // drawn after it.
                try {
                    ((Y1.g_2) drawContext.b).T(0.4F, 1.0F, center);
                    long flareInner = g0.s_2.b(0.95F * flareAlpha, baseColor);
                    Pair innerStop = new Pair(start, new g0.s_2(flareInner));
                    Float flareMidStop = 0.45F;
                    long flareMid = g0.s_2.b(flareAlpha * 0.45F, glowColor);
                    Pair midStop = new Pair(flareMidStop, new g0.s_2(flareMid));
                    app.graphics.I flareBrush = X4.a_2.t(new Pair[]{innerStop, midStop, new Pair(end, new g0.s_2(transparent))}, center, flareRadius);
                    i0.d_2.f0(canvasScope, flareBrush, flareRadius, center, 120);
                } finally {
                    l.c_2.q(drawContext, savedSize);
                }
            }
            // Expanding rings while the burst plays
            if (motion.fadeIn < 1.0F) {
                for (int i = 0; i < 2; i++) {
                    // Ring 1 lags ring 0 by 0.15; at fadeIn 0.5 their progress is 0.575 and 0.425.
                    // A ring is drawn only while its progress is strictly between 0 and 1, and its
                    // alpha falls as 0.55 × remaining². Its reach past the base of 21 is 520 units
                    // when isExpanded is set and 260 otherwise.
                    float ringProgress = motion.fadeIn * 1.15F - i * 0.15F;
                    if (!(ringProgress <= 0.0F) && !(ringProgress >= 1.0F)) {
                        float remaining = 1.0F - ringProgress;
                        long ringColor = g0.s_2.b(remaining * 0.55F * remaining, FlightPanel.colorDark);
                        float ringBase = canvasScope.C(21);
                        float ringGrowth = 1.0F - (float) Math.pow(remaining, quartic);
                        i0.d_2.o0(canvasScope, ringColor, ringBase + canvasScope.C(expanded ? 520 : 260) * ringGrowth, center,
                                new i0.h_2(canvasScope.C((float) 1.5), 0.0F, 0, 0, 30), 104);
                    }
                }
            }
            if (progress > 0.001F && progress < 0.35F) {
                // The pulse shows only for progress between 0.001 and 0.35. Its alpha is (1 -
                // progress/0.35)^1.5, about 0.35 at progress 0.175, and its radius never exceeds
                // half the orb radius.
                long pulseColor = g0.s_2.b((float) Math.pow(1.0F - progress / 0.35F, 1.5F), FlightPanel.colorDark);
                float pulseBase = canvasScope.C(21);
                i0.d_2.o0(canvasScope, pulseColor, Math.min(radius / 2.0F, canvasScope.C(60) * progress + pulseBase), orbCenter, null, 120);
            }
            if (!(progress <= 0.001F)) {
                float sphereRadius = radius * 0.3F;
                float coreRadius = sphereRadius * 1.6F;
                Pair[] coreStops = new Pair[2];
                long coreColor = g0.s_2.b(O3.l_2.x(motion.level, 0.3F, 0.12F, fadeIn), orbColor);
                coreStops[0] = new Pair(start, new g0.s_2(coreColor));
                long coreEdge = g0.s_2.f;
                coreStops[1] = new Pair(end, new g0.s_2(coreEdge));
                i0.d_2.f0(canvasScope, X4.a_2.t(coreStops, orbCenter, coreRadius), coreRadius, orbCenter, 120);
                float time = motion.time;
                float cosYaw = (float) Math.cos(motion.rotation);
                float sinYaw = (float) Math.sin(motion.rotation);
                double tilt = 0.38F;
                float cosTilt = (float) Math.cos(tilt);
                float sinTilt = (float) Math.sin(tilt);
                float shrink = 1.0F - motion.startBlend * 0.25F;
                RippleBuffers buffers = this.buffers;
                float[] points = buffers.points;
                int[] counts = buffers.bucketCounts;
                // counts must be zero before the loop, since each point adds one to its bucket's
                // count and that count decides where its coordinates are written.
                u5.l_2.i0(counts, 0);
                float[][] buckets = buffers.buckets;
                // Deform, rotate and project each point, sorting it into one of 8 depth buckets
                int i = 0;
                // buffers.points must hold at least 3000 floats, x, y and z for each of 1000
                // points. Each bucket array needs room for 2000 floats, because all points may
                // land in one bucket.
                while (i < 1000) {
                    int base = i * 3;
                    float px = points[base];
                    float py = points[base + 1];
                    float pz = points[base + 2];
                    // Points with py near 0 map to high bands and points near py ±1 to band 0. For
                    // example, py 0.5 gives bandPos 5.5, band 5 and nextBand 6, so motion.bars
                    // needs at least 12 entries.
                    float bandPos = i2.f_2.s(1.0F - Math.abs(py), 0.0F, 1.0F) * 11;
                    int band = (int) bandPos;
                    if (band > 11) {
                        band = 11;
                    }
                    int nextBand = Math.min(11, band + 1);
                    float[] bands = motion.bars;
                    float lowBand = bands[band];
                    float bandLevel = O3.l_2.t(bandPos, band, bands[nextBand] - lowBand, lowBand);
                    float wobble = (float) Math.sin(1.9F * time + 3.1F * px) * (float) Math.sin(2.7F * py - 1.3F * time)
                            * (float) Math.sin(time * 2.2F + 3.3F * pz);
                    // With wobble 0 and bandLevel 0, scale equals shrink, which is 0.75 when
                    // startBlend is 1. Higher bar levels push points outward, and wobble, a
                    // product of sines between -1 and 1, adds a time-varying ripple.
                    float scale = ((wobble * 0.45F + 0.55F) * (bandLevel * 0.34F) + ((motion.level + 0.4F) * (0.05F * wobble) + 1.0F)) * shrink;
                    float sx = px * scale;
                    float sy = py * scale;
                    float sz = pz * scale;
                    float rx = sz * sinYaw + sx * cosYaw;
                    float rz = sz * cosYaw + -sx * sinYaw;
                    float ry = sy * cosTilt - rz * sinTilt;
                    float depth = rz * cosTilt + sy * sinTilt;
                    float perspective = 2.8F / (2.8F - depth);
                    // Depth -1 falls in bucket 0 and depth 0 in bucket 4. Depth 1 would give 8,
                    // hence the cap at 7. perspective enlarges nearer points: depth 1 gives about
                    // 1.56 and depth -1 about 0.74.
                    int bucket = (int) (i2.f_2.s((depth + 1.0F) / 2.0F, 0.0F, 1.0F) * 8);
                    if (bucket > 7) {
                        bucket = 7;
                    }
                    int count = counts[bucket];
                    float[] bucketPoints = buckets[bucket];
                    int offset = count * 2;
                    bucketPoints[offset] = rx * sphereRadius * perspective + f0.c_2.e(orbCenter);
                    bucketPoints[offset + 1] = ry * sphereRadius * perspective + f0.c_2.f(orbCenter);
                    counts[bucket] = count + 1;
                    i++;
                }
                float pointScale = Math.max(0.35F, radius / canvasScope.C(maxRadiusDp));
                float pointSize = canvasScope.c() * pointScale;
                Paint paint = buffers.paint;
                g0.q_2 canvas = canvasScope.H().n();
                // Nearer buckets are drawn larger, brighter and closer to the accent color
                for (int bucketIndex = 0; bucketIndex < 8; bucketIndex++) {
                    int count = counts[bucketIndex];
                    if (count != 0) {
                        float depthFraction = (bucketIndex + 0.5F) / 8;
                        paint.setStrokeWidth((motion.level * 0.4F + 1.0F) * (1.35F * depthFraction + 0.55F) * 0.9F * pointSize * 2.0F);
                        float accentMix = i2.f_2.s(motion.level * 0.8F * depthFraction, 0.0F, 1.0F);
                        long pointColor = app.graphics.J_2.v(orbColor, this.accentColor, accentMix);
                        paint.setColor(app.graphics.J_2.E(g0.s_2.b(i2.f_2.s((0.88F * depthFraction * depthFraction + 0.07F) * fadeIn, 0.0F, 1.0F), pointColor)));
                        // Canvas.drawPoints takes a count of floats, so count * 2 draws exactly
                        // count points and ignores stale entries left from earlier frames.
                        g0.c_2.a(canvas).drawPoints(buckets[bucketIndex], 0, count * 2, paint);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
