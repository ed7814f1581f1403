/*
 * Packs ten UI callbacks behind one single-argument function type: classId selects the branch, and
 * the untyped fields owner, context and state are cast to whatever that branch needs. The branches
 * cover a wake-word lock switch, two lazy list item builders, the orb particle and logo drawing, a
 * property update on an app.graphics.N_2 scope, two circular canvases with dots, pointer-to-trail
 * mapping, job cleanup in a QueueProcessor, and painter state dispatch. Each branch returns Unit,
 * except that the last can throw on an unknown state type.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.PowerManager;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import androidx.compose.runtime.MutableState;
import app.agent2.QueueProcessor;
import app.messaging.DependencyContainer;
import app.lazylist.ItemBlock;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What owner, context and state hold depends entirely on classId, so a constructor call must put
 * each object where the chosen branch casts it; a mismatch fails with ClassCastException only when
 * invoke runs.
 */
public final class UiLambda implements I5.c_2 {
    public final int classId;
    public final Object context;
    public final Object owner;
    public final Object state;

    /**
     * Fixed to branch 1: the session UI state goes in context, the function in state and the
     * actions in owner, matching the casts there.
     */
    public UiLambda(AgentUiState agentUiState, Function0 function0, AgentUiActions agentUiActions) {
        this.classId = 1;
        this.context = agentUiState;
        this.state = function0;
        this.owner = agentUiActions;
    }

    /**
     * Parameters come in the order owner, context, state, classId, which is not the field
     * declaration order.
     */
    public UiLambda(Object owner, Object context, Object state, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            // Branch 0 forwards the new lock value first, then sets the state flag only when
            // locking while the app is not exempt from battery optimizations; a missing
            // PowerManager counts as not exempt, and unlocking never clears the flag.
            case 0: {
                Boolean locked = (Boolean) value;
                boolean lockedValue = locked;
                ((AgentUiActions) owner).onWakeWordLockedChanged.invoke(locked);
                Context appContext = (Context) context;
                PowerManager powerManager = appContext.getSystemService(PowerManager.class);
                boolean ignoringOptimizations = powerManager != null && powerManager.isIgnoringBatteryOptimizations(appContext.getPackageName());
                if (lockedValue && !ignoringOptimizations) {
                    ((MutableState) state).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                t.g_2 scopeBlock = (t.g_2) value;
                AgentUiState agentUiState = (AgentUiState) context;
                List list = agentUiState.sessions;
                // The list is read once per invocation, so its current size becomes the item count
                // and the same list instance is captured by the key block, the PageSnapshot and
                // the per-item content.
                scopeBlock.U(list.size(), new ItemBlock(21, new MultiLambda2(2), list), new PageSnapshot(2, list), new V.b_2(-632812321, new SessionItemContent(list, agentUiState, (Function0) state, (AgentUiActions) owner), true));
                return Unit.INSTANCE;
            }
            case 2: {
                t.g_2 scopeBlock2 = (t.g_2) value;
                List list2 = (List) owner;
                Function1 function1 = (Function1) context;
                // Same shape as branch 1, but for the media list, with the Function1 and
                // ObservableState handed to each item's content.
                scopeBlock2.U(list2.size(), new ItemBlock(23, new MultiLambda2(12), list2), new PageSnapshot(3, list2), new V.b_2(-632812321, new MediaItemContent(list2, function1, (app.node.ObservableState) state), true));
                return Unit.INSTANCE;
            }
            case 3: {
                i0.d_2 drawScope = (i0.d_2) value;
                ((N.h0_2) owner).h();
                // The base radius is 0.4 of the smaller of e(size) and half of b(size); for e =
                // 800 and b = 600 that is min(800, 300) × 0.4 = 120.
                float radius = Math.min(f0.f_2.e(drawScope.f()), f0.f_2.b(drawScope.f()) * 0.5f) * 0.4f;
                WaveAnimationState wave = (WaveAnimationState) context;
                OrbPose pose = wave.pose;
                float poseAlpha = pose.alpha;
                ParticleField field = (ParticleField) state;
                // Everything except the final drawRings call is skipped when the pose alpha is at
                // most 0.001, so drawRings still runs for an invisible pose.
                if (poseAlpha > 0.001f) {
                    float halfWidth = f0.f_2.e(drawScope.f()) / 2.0f;
                    float centerX = pose.offsetX * radius + halfWidth;
                    float halfHeight = f0.f_2.b(drawScope.f()) / 2.0f;
                    long center = Y4.i5_2.d(centerX, pose.offsetY * radius + halfHeight);
                    // The orb radius multiplies the base radius by both the wave scale and the
                    // pose scale; the glow, the particle spread and the pulse ring are all sized
                    // from it.
                    float orbRadius = wave.scale * radius * pose.scale;
                    float glowGrowth = wave.energy * 0.9f + 2.7f;
                    float glowRadius = O3.l_2.x(wave.pulse, 2.5f, glowGrowth, orbRadius);
                    // The glow brush has three stops at 0, 0.45 and 1; the inner alpha rises with
                    // energy and is scaled by pose alpha, e.g. energy 0.5 and pose alpha 1 give
                    // 0.5 × 0.3 + 0.34 = 0.49 before the morph adjustment.
                    Pair[] glowStops = new Pair[3];
                    Float innerStop = 0.0f;
                    float innerAlpha = (wave.energy * 0.3f + 0.34f) * pose.alpha;
                    long innerColor = g0.s_2.b(i2.f_2.s(O3.l_2.d(wave.morph, 0.55f, 1.0f, innerAlpha), 0.0f, 1.0f), VoiceShowcaseKt.colorPrimary);
                    glowStops[0] = new Pair(innerStop, new g0.s_2(innerColor));
                    Float middleStop = 0.45f;
                    long middleColor = g0.s_2.b(pose.alpha * 0.13f, VoiceShowcaseKt.colorTertiary);
                    glowStops[1] = new Pair(middleStop, new g0.s_2(middleColor));
                    Float outerStop = 1.0f;
                    long transparent = g0.s_2.f;
                    glowStops[2] = new Pair(outerStop, new g0.s_2(transparent));
                    i0.d_2.f0(drawScope, X4.a_2.t(glowStops, center, glowRadius), glowRadius, center, 120);
                    float time = wave.time;
                    float energy = wave.energy;
                    float cosYaw = (float) Math.cos(wave.rotation);
                    float sinYaw = (float) Math.sin(wave.rotation);
                    // The tilt is a fixed 0.35 radians applied after the yaw by wave.rotation, so
                    // the lean stays the same while the orb spins.
                    double tilt = 0.35f;
                    float cosTilt = (float) Math.cos(tilt);
                    float sinTilt = (float) Math.sin(tilt);
                    int[] counts = field.pulseCounts;
                    float morph = wave.morph;
                    float maxLogoSize = f0.f_2.e(drawScope.f()) * 0.36f;
                    float logoDp = 170;
                    // The logo scale divides the smaller of 0.36 × e(size) and C(170) by 40, and
                    // it multiplies the logo target coordinates below.
                    float logoScale = Math.min(maxLogoSize, drawScope.C(logoDp)) / 40.0f;
                    int index = 0;
                    u5.l_2.i0(counts, 0);
                    DependencyContainer logo;
                    float[][] buckets;
                    // Project every particle and sort it into one of the depth/colour buckets.
                    while (true) {
                        logo = field.renderer;
                        buckets = field.pulseCoords;
                        // The particle count is fixed at 760, so sphereCoords and scatterCoords
                        // need 2280 floats, scatterSizes 760 and the logo targets 1520.
                        if (index >= 760) {
                            break;
                        }
                        float[] delays = field.scatterSizes;
                        // appear is a per-particle entrance factor, held back by 0.35 plus that
                        // particle's scatterSizes entry, and is used below as the blend weight
                        // between scatter and sphere positions.
                        float appear = 1.0f
                                - (float) Math.pow(1.0f - i2.f_2.s((time - 0.35f - delays[index]) / 0.9f, 0.0f, 1.0f), 3);
                        int xIndex = index * 3;
                        float[] positions = field.sphereCoords;
                        float baseX = positions[xIndex];
                        int yIndex = xIndex + 1;
                        float baseY = positions[yIndex];
                        int zIndex = xIndex + 2;
                        float baseZ = positions[zIndex];
                        float wobble = (float) Math.sin(1.9f * time + 3.1f * baseX)
                                * (float) Math.sin(baseY * 2.7f - 1.3f * time)
                                * (float) Math.sin(2.2f * time + 3.3f * baseZ);
                        // The wobble is a product of three sines, and energy adds up to 0.3 extra
                        // scale; with wobble 0 and energy 1 the swell is 0.55 × 0.3 + 1 = 1.165.
                        float swell = (wobble * 0.45f + 0.55f) * (energy * 0.3f) + (0.05f * wobble + 1.0f);
                        float[] startPositions = field.scatterCoords;
                        float startX = startPositions[xIndex];
                        // Each axis blends linearly: appear 0 leaves the particle at its scatter
                        // coordinate and appear 1 puts it at the swelled sphere coordinate.
                        float x = (baseX * swell - startX) * appear + startX;
                        float startY = startPositions[yIndex];
                        float y = (baseY * swell - startY) * appear + startY;
                        float startZ = startPositions[zIndex];
                        float z = (baseZ * swell - startZ) * appear + startZ;
                        // Yaw rotates x and z about the vertical axis, then the tilt rotates y and
                        // the rotated z; depth is the resulting coordinate that drives perspective
                        // and bucket choice.
                        float rotatedX = z * sinYaw + x * cosYaw;
                        float rotatedZ = z * cosYaw + -x * sinYaw;
                        float tiltedY = y * cosTilt - rotatedZ * sinTilt;
                        float depth = rotatedZ * cosTilt + y * sinTilt;
                        // The divisor is held at no less than 0.5, capping perspective at 8; with
                        // scale 1, depth 1 gives 4 / 3 ≈ 1.33 and depth −1 gives 4 / 5 = 0.8, so
                        // higher depth is drawn farther from the centre.
                        float perspective = 4.0f / Math.max(0.5f, 4.0f - wave.scale * depth);
                        // Buckets are 6 depth bands times 3 rows chosen by the particle's base y
                        // (above 0.33, below −0.33, or between), 18 in all. For depth 0.2 and base
                        // y 0.5: (1.2 / 2) × 6 = 3.6, band 3, bucket 3 × 3 + 0 = 9.
                        int bucket = (int) (i2.f_2.s((depth + 1.0f) / 2.0f, 0.0f, 0.999f) * 6) * 3
                                + (baseY > 0.33f ? 0 : baseY < -0.33f ? 2 : 1);
                        int count = counts[bucket];
                        float[] points = buckets[bucket];
                        float screenX = rotatedX * orbRadius * perspective + f0.c_2.e(center);
                        float screenY = f0.c_2.f(center) - tiltedY * orbRadius * perspective;
                        // When morph is positive, each particle moves from its projected point
                        // toward its logo target, stored as two floats per particle in the
                        // renderer's deferredDependencies and scaled by logoScale around the
                        // centre; half its delay staggers the start, and at eased = 1 it sits
                        // exactly on the target.
                        if (morph > 0.0f) {
                            float progress = i2.f_2.s((morph - delays[index] * 0.5f) / 0.6f, 0.0f, 1.0f);
                            float eased = O3.l_2.d(progress, 2.0f, 3.0f, progress * progress);
                            float[] targets = (float[]) logo.deferredDependencies;
                            float targetOriginX = f0.c_2.e(center);
                            int targetIndex = index * 2;
                            screenX = (targets[targetIndex] * logoScale + targetOriginX - screenX) * eased + screenX;
                            float targetOriginY = f0.c_2.f(center);
                            screenY += (targets[targetIndex + 1] * logoScale + targetOriginY - screenY) * eased;
                        }
                        // Points are appended to the bucket's array at 2 × count, so each bucket
                        // array needs two floats for every particle that can fall into it, up to
                        // 1520 if all 760 land in one bucket.
                        int pointIndex = count * 2;
                        points[pointIndex] = screenX;
                        points[pointIndex + 1] = screenY;
                        counts[bucket] = count + 1;
                        index++;
                    }
                    float sizeFactor = i2.f_2.s(orbRadius / drawScope.C(60), 0.5f, 1.6f);
                    float strokeScale = drawScope.c() * sizeFactor;
                    Paint paint = field.paint;
                    g0.q_2 composeCanvas = drawScope.H().n();
                    int bucketCount = counts.length;
                    // Buckets are drawn in index order, which is depth band order, so deeper bands
                    // paint over shallower ones; empty buckets are skipped.
                    for (int bucket = 0; bucket < bucketCount; bucket++) {
                        int pointCount = counts[bucket];
                        if (pointCount != 0) {
                            // Integer division gives the band, so depthLevel runs from 0.083 for
                            // band 0 to 0.917 for band 5; stroke width and alpha both grow with
                            // it, e.g. band 5 has depthAlpha 0.86 × 0.840 + 0.12 ≈ 0.843.
                            float depthLevel = (bucket / 3 + 0.5f) / 6;
                            paint.setStrokeWidth((energy * 0.35f + 1.0f) * (2.6f * depthLevel + 1.1f) * strokeScale);
                            // The row index picks the layer colour, so the three rows of one band
                            // share width and alpha but differ in colour.
                            int colorIndex = bucket % 3;
                            long baseColor = app.graphics.J_2.v(((g0.s_2) VoiceShowcaseKt.layerColors.get(colorIndex)).a, g0.s_2.c,
                                    wave.pulse * 0.3f + (depthLevel * 0.5f * depthLevel + 0.15f));
                            float depthAlpha = 0.86f * depthLevel * depthLevel + 0.12f;
                            float morphAlpha = O3.l_2.t(0.9f, depthAlpha, morph, depthAlpha);
                            float alpha = O3.l_2.d(wave.logoProgress, 0.85f, 1.0f, morphAlpha);
                            long color = app.graphics.J_2.v(baseColor, VoiceShowcaseKt.accentColor, morph);
                            paint.setColor(app.graphics.J_2.E(g0.s_2.b(i2.f_2.s(alpha * wave.pose.alpha, 0.0f, 1.0f), color)));
                            g0.c_2.a(composeCanvas).drawPoints(buckets[bucket], 0, pointCount * 2, paint);
                        }
                    }
                    // The logo block runs only when logoProgress is positive; markScale uses the
                    // same formula as logoScale, so the mark and the morph targets share one
                    // scale.
                    if (!(wave.logoProgress <= 0.0f)) {
                        float markScale = Math.min(f0.f_2.e(drawScope.f()) * 0.36f, drawScope.C(logoDp)) / 40.0f;
                        Pair[] haloStops = new Pair[2];
                        float logoAlpha = wave.logoAlpha;
                        Float haloInnerStop = 0.0f;
                        float haloAlpha = wave.logoProgress * 0.22f * logoAlpha;
                        long accent = VoiceShowcaseKt.accentColor;
                        long haloColor = g0.s_2.b(haloAlpha, accent);
                        haloStops[0] = new Pair(haloInnerStop, new g0.s_2(haloColor));
                        Float haloOuterStop = 1.0f;
                        long haloEdge = g0.s_2.f;
                        haloStops[1] = new Pair(haloOuterStop, new g0.s_2(haloEdge));
                        float haloRadius = markScale * 34.0f;
                        i0.d_2.f0(drawScope, X4.a_2.t(haloStops, center, haloRadius), haloRadius, center, 120);
                        Canvas nativeCanvas = g0.c_2.a(drawScope.H().n());
                        // All later logo drawing happens in a translated and scaled canvas space;
                        // the matching restore at the end keeps these transforms, including the
                        // subtitle's extra ones, from affecting the pulse ring and drawRings.
                        nativeCanvas.save();
                        nativeCanvas.translate(f0.c_2.e(center) - 20.25f * markScale, f0.c_2.f(center) - 14.3f * markScale);
                        nativeCanvas.scale(markScale, markScale);
                        Paint strokePaint = (Paint) logo.setDependencies;
                        Paint glowPaint = (Paint) logo.delegate;
                        glowPaint.setColor(app.graphics.J_2.E(g0.s_2.b(0.55f * logoAlpha, accent)));
                        float logoProgress = wave.logoProgress;
                        PathProgressDrawer mainPath = (PathProgressDrawer) logo.allowedDependencies;
                        // The main path is drawn twice at the same progress, first with the glow
                        // paint and then with a 5.2-wide stroke; only the second call's return
                        // decides whether the tip dot is drawn at the path's position.
                        mainPath.draw(nativeCanvas, logoProgress, glowPaint);
                        strokePaint.setStrokeWidth(5.2f);
                        strokePaint.setColor(app.graphics.J_2.E(g0.s_2.b(logoAlpha, accent)));
                        boolean tipVisible = mainPath.draw(nativeCanvas, wave.logoProgress, strokePaint);
                        Paint dotPaint = (Paint) logo.providerSetDependencies;
                        if (tipVisible) {
                            dotPaint.setColor(app.graphics.J_2.E(g0.s_2.b(logoAlpha * 0.9f, g0.s_2.c)));
                            float[] tip = mainPath.position;
                            nativeCanvas.drawCircle(tip[0], tip[1], 2.1839998f, dotPaint);
                        }
                        float burst = wave.burst;
                        // The burst draws while burst is positive; its halo alpha follows 1 −
                        // burst, and the rays need that fade above 0, so none are drawn once burst
                        // reaches 1.
                        if (!(burst <= 0.0f)) {
                            float fade = 1.0f - burst;
                            long white = g0.s_2.c;
                            dotPaint.setColor(app.graphics.J_2.E(g0.s_2.b(0.35f * fade * logoAlpha, white)));
                            nativeCanvas.drawCircle(35.6f, 24.72f, (burst * 2.5f + 1.5f) * 3.12f, dotPaint);
                            dotPaint.setColor(app.graphics.J_2.E(g0.s_2.b(logoAlpha, white)));
                            float pop = i2.f_2.p(1.6f * burst, 1.0f) - 1.0f;
                            // With p = pop the radius is (1 + 1.7p² + 2.7p³) × 3.12; p = 0 gives
                            // 3.12 and p = −0.5 gives 1.0875 × 3.12 ≈ 3.39.
                            nativeCanvas.drawCircle(35.6f, 24.72f,
                                    (pop * 1.7f * pop + (pop * 2.7f * pop * pop + 1.0f)) * 3.12f, dotPaint);
                            if (!(fade <= 0.0f)) {
                                strokePaint.setStrokeWidth(0.9f);
                                strokePaint.setColor(app.graphics.J_2.E(g0.s_2.b(fade * logoAlpha, white)));
                                // Eight rays around the burst point.
                                for (int ray = 0; ray < 8; ray++) {
                                    float innerLength = O3.l_2.x(burst, 1.2f, 1.4f, 3.12f);
                                    float outerLength = O3.l_2.x(burst, 3.2f, 1.9f, 3.12f);
                                    // Rays sit π/4 apart starting at 0.3 radians around the point
                                    // (35.6, 24.72), each running from the inner to the outer
                                    // length.
                                    double angle = ray * 3.1415927f / 4.0f + 0.3f;
                                    nativeCanvas.drawLine((float) Math.cos(angle) * innerLength + 35.6f,
                                            (float) Math.sin(angle) * innerLength + 24.72f, (float) Math.cos(angle) * outerLength + 35.6f,
                                            (float) Math.sin(angle) * outerLength + 24.72f, strokePaint);
                                }
                            }
                        }
                        if (wave.subtitleProgress > 0.0f) {
                            // The subtitle transform stacks on the logo's, so subtitle coordinates
                            // end up scaled by 0.4 × markScale.
                            nativeCanvas.translate(5.33f, 40.288f);
                            nativeCanvas.scale(0.4f, 0.4f);
                            strokePaint.setStrokeWidth(5.2f);
                            strokePaint.setColor(app.graphics.J_2.E(g0.s_2.b(logoAlpha, accent)));
                            float subtitleProgress = wave.subtitleProgress;
                            PathProgressDrawer subPath = (PathProgressDrawer) logo.providerDependencies;
                            int dot;
                            if (subPath.draw(nativeCanvas, subtitleProgress, strokePaint)) {
                                dotPaint.setColor(app.graphics.J_2.E(g0.s_2.b(0.8f * logoAlpha, g0.s_2.c)));
                                float[] tip = subPath.position;
                                dot = 0;
                                nativeCanvas.drawCircle(tip[0], tip[1], 2.1839998f, dotPaint);
                            } else {
                                dot = 0;
                            }
                            // Each of the two dots appears once subtitleProgress passes a fraction
                            // of subPath.totalLength computed by the u5.m_2 helpers from
                            // subPath.lengths and its segment index plus one; that difference is
                            // divided by 0.08 and drives the same radius polynomial as the burst
                            // dot.
                            for (; dot < 2; dot++) {
                                float currentProgress = wave.subtitleProgress;
                                int segment = LogoDots.segmentIndices[dot];
                                float dotProgress = i2.f_2.s((currentProgress - u5.m_2.D0(u5.m_2.E0(subPath.lengths, segment + 1)) / subPath.totalLength) / 0.08f, 0.0f,
                                        1.0f);
                                if (!(dotProgress <= 0.0f)) {
                                    dotPaint.setColor(app.graphics.J_2.E(g0.s_2.b(logoAlpha, g0.s_2.c)));
                                    float[] dotPositions = LogoDots.positions;
                                    int positionIndex = dot * 2;
                                    float dotX = dotPositions[positionIndex];
                                    float dotY = dotPositions[positionIndex + 1];
                                    float overshoot = dotProgress - 1.0f;
                                    nativeCanvas.drawCircle(dotX, dotY,
                                            (overshoot * 1.7f * overshoot + (overshoot * 2.7f * overshoot * overshoot + 1.0f)) * 3.12f, dotPaint);
                                }
                            }
                        }
                        nativeCanvas.restore();
                    }
                    float pulse = wave.pulse;
                    // The pulse ring draws only above 0.01 pulse; its outline radius shrinks as
                    // pulse grows, from 3.4 × orbRadius at pulse 0 to 1.2 × orbRadius at pulse 1,
                    // and its alpha is 0.75 × pulse², e.g. 0.1875 at pulse 0.5.
                    if (pulse > 0.01f) {
                        Pair[] ringStops = new Pair[2];
                        Float ringInnerStop = 0.0f;
                        long white = g0.s_2.c;
                        long ringColor = g0.s_2.b(pulse * 0.6f, white);
                        ringStops[0] = new Pair(ringInnerStop, new g0.s_2(ringColor));
                        Float ringOuterStop = 1.0f;
                        long ringEdge = g0.s_2.f;
                        ringStops[1] = new Pair(ringOuterStop, new g0.s_2(ringEdge));
                        float ringRadius = orbRadius * 3.2f;
                        i0.d_2.f0(drawScope, X4.a_2.t(ringStops, center, ringRadius), ringRadius, center, 120);
                        long ringStrokeColor = g0.s_2.b(0.75f * pulse * pulse, white);
                        float ringStrokeWidth = drawScope.C(2);
                        i0.d_2.o0(drawScope, ringStrokeColor, ((1.0f - pulse) * 2.2f + 1.2f) * orbRadius, center, new i0.h_2(ringStrokeWidth, 0.0f, 0, 0, 30), 104);
                    }
                }
                // drawRings gets the base radius, not orbRadius, and a true flag.
                VoiceShowcaseKt.drawRings(drawScope, wave, field, radius, true);
                return Unit.INSTANCE;
            }
            case 4: {
                // Branch 4 copies values from three N.e0_2 objects into the scope: owner's h()
                // feeds both n and o, context's feeds E, and state's feeds L.
                app.graphics.N_2 graphicsLayerScope = (app.graphics.N_2) value;
                graphicsLayerScope.n(((N.e0_2) owner).h());
                graphicsLayerScope.o(((N.e0_2) owner).h());
                graphicsLayerScope.E(((N.e0_2) context).h());
                graphicsLayerScope.L(((N.e0_2) state).h());
                return Unit.INSTANCE;
            }
            case 5: {
                i0.d_2 canvasScope2 = (i0.d_2) value;
                // Branch 5 draws a circle at 0.12 alpha, inset by C(1) from half the size, then
                // passes −90 and owner's d() value × 360 to j0 (0.25 gives 90), with the arc
                // offset by C(1) and its size reduced by C(2); the dots from context's float array
                // are drawn at 0.62 of half the size using state's value.
                float halfSize = f0.f_2.d(canvasScope2.f()) / 2.0f;
                long white = g0.s_2.c;
                long trackColor = g0.s_2.b(0.12f, white);
                float inset = 1;
                float trackRadius = halfSize - canvasScope2.C(inset);
                float strokeDp = (float) 1.6;
                float trackWidth = canvasScope2.C(strokeDp);
                i0.d_2.o0(canvasScope2, trackColor, trackRadius, 0L, new i0.h_2(trackWidth, 0.0f, 0, 0, 30), 108);
                long progressColor = g0.s_2.b(0.8f, white);
                float sweep = ((Number) ((m.d_2) owner).d()).floatValue() * 360.0f;
                long topLeft = Y4.i5_2.d(canvasScope2.C(inset), canvasScope2.C(inset));
                float width = f0.f_2.e(canvasScope2.f());
                float doubleInset = 2;
                long arcSize = Z1.A_2.E(width - canvasScope2.C(doubleInset), f0.f_2.b(canvasScope2.f()) - canvasScope2.C(doubleInset));
                float arcWidth = canvasScope2.C(strokeDp);
                canvasScope2.j0(progressColor, -90.0f, sweep, topLeft, arcSize, 1.0f, new i0.h_2(arcWidth, 0.0f, 1, 0, 26), null, 3);
                float dotsValue = ((Number) ((m.H) state).d.getValue()).floatValue();
                ButtonAnimationKt.drawDots(canvasScope2, (float[]) context, dotsValue, halfSize * 0.62f);
                return Unit.INSTANCE;
            }
            case 6: {
                i0.d_2 canvasScope3 = (i0.d_2) value;
                float halfSize2 = f0.f_2.d(canvasScope3.f()) / 2.0f;
                g0.s_2[] colors = new g0.s_2[2];
                long primary = VoiceShowcaseKt.colorPrimary;
                // Branch 6 fills a two-colour brush over half the size whose centre alpha is 0.3
                // plus 0.15 × context's value, so a value of 1 gives 0.45, then draws owner's dot
                // array at 0.6 of half the size.
                long centerColor = g0.s_2.b(((Number) ((m.H) context).d.getValue()).floatValue() * 0.15f + 0.3f, primary);
                colors[0] = new g0.s_2(centerColor);
                long transparent = g0.s_2.f;
                colors[1] = new g0.s_2(transparent);
                i0.d_2.f0(canvasScope3, X4.a_2.s(u5.n_2.I(colors), canvasScope3.U(), halfSize2), halfSize2, 0L, 124);
                float dotsValue2 = ((Number) ((m.H) state).d.getValue()).floatValue();
                ButtonAnimationKt.drawDots(canvasScope3, (float[]) owner, dotsValue2, halfSize2 * 0.6f);
                return Unit.INSTANCE;
            }
            case 7: {
                f0.c_2 position = (f0.c_2) value;
                r0.E node = (r0.E) owner;
                long size = node.D;
                // Branch 7 reads node.D as two 32-bit ints, high and low, and uses 0.34 of the
                // smaller as the scale; the position is taken relative to half of each and divided
                // by it. For halves 1000 and 800 the scale is 272, so x = 636 becomes (636 − 500)
                // / 272 = 0.5. The sample is added with a third argument of 1, then state's a() is
                // called.
                float scale = Math.min((int) (size >> 32), (int) (size & 4294967295L)) * 0.34f;
                float relativeX = (f0.c_2.e(position.a) - (((int) (node.D >> 32)) / 2.0f)) / scale;
                float relativeY = (f0.c_2.f(position.a) - (((int) (4294967295L & node.D)) / 2.0f)) / scale;
                ((TrailTracker) context).addSample(relativeX, relativeY, 1.0f);
                ((n0.b_2) (n0.a_2) state).a();
                return Unit.INSTANCE;
            }
            case 8: {
                ConcurrentHashMap map = ((QueueProcessor) owner).activeJobs;
                U5.z0 job = (U5.z0) state;
                // The two-argument remove deletes the entry only while the key still maps to this
                // job, so a newer job stored under the same key stays registered.
                map.remove((String) context, job);
                return Unit.INSTANCE;
            }
            default: {
                o2.i_2 painterState = (o2.i_2) value;
                // Painter states of types g_2, h_2 and f_2 go to the callbacks in owner, context
                // and state respectively, each skipped when null; e_2 is accepted without a call,
                // and any other type throws C0.e_2.
                if (painterState instanceof o2.g_2) {
                    Function1 function12 = (Function1) owner;
                    if (function12 != null) {
                        function12.invoke(painterState);
                    }
                } else if (painterState instanceof o2.h_2) {
                    Function1 function13 = (Function1) context;
                    if (function13 != null) {
                        function13.invoke(painterState);
                    }
                } else if (painterState instanceof o2.f_2) {
                    Function1 function14 = (Function1) state;
                    if (function14 != null) {
                        function14.invoke(painterState);
                    }
                } else if (!(painterState instanceof o2.e_2)) {
                    throw new C0.e_2();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
