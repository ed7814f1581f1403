/*
 * Mode 0 draws an animated particle cloud on a canvas, and mode 1 fills a lazy column with
 * workspace file rows; the constructor chosen fixes mode and the types stored in state, params and
 * buffer. Each frame, mode 0 reads a TrailTracker and paints a radial glow. It then projects 720
 * particles through rotation, tilt and perspective into ten depth buckets of the shared trails
 * array, draws the buckets farthest first, and adds 18 orbiting sparkles. SphereParticles is
 * reused across frames, so its counts, trails and paint are overwritten on each call.
 */
package app.ui;

import android.graphics.Paint;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaveCanvasRenderer implements I5.c_2 {

    /**
     * Chosen by the constructor: 0 draws on a canvas and 1 fills a lazy column. invoke casts
     * state, params and buffer to the types that constructor accepted.
     */
    public final int mode;
    public final Object state;
    public final Object params;
    public final long color;
    public final Object buffer;

    public WaveCanvasRenderer(final N.g0_2 state, final TrailTracker params, final long color, final SphereParticles buffer) {
        this.mode = 0;
        this.state = state;
        this.params = params;
        this.color = color;
        this.buffer = buffer;
    }

    public WaveCanvasRenderer(final WorkspaceListing state, final long color, final AgentUiActions params, final N.b0_2 buffer) {
        this.mode = 1;
        this.state = state;
        this.color = color;
        this.params = params;
        this.buffer = buffer;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final i0.d_2 drawScope = (i0.d_2) o;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                ((N.g0_2) this.state).h();
                // min is the smaller of the two f0.f_2 values of drawScope.f(), and d is built
                // from half of each. n is one percent of min and n4, 0.34 times min, is the cloud
                // radius, so min 600 gives n 6 and n4 204.
                final float min = Math.min(f0.f_2.e(drawScope.f()), f0.f_2.b(drawScope.f()));
                final long d = Y4.i5_2.d(f0.f_2.e(drawScope.f()) / 2.0f, f0.f_2.b(drawScope.f()) / 2.0f);
                final float n = min / 100.0f;
                final TrailTracker f2 = (TrailTracker) this.params;
                final float n2 = 0.14f + 0.08f * f2.decayRate;
                // An ease-out of originY: 0.5 gives 1 minus 0.5 to the fifth, about 0.969, so the
                // effect is nearly full well before originY reaches 1.
                final float n3 = 1.0f - (float) Math.pow(1.0f - f2.originY, 5);
                final float n4 = min * 0.34f;
                final float x = O3.l_2.x((float) Math.sin(O3.l_2.d(f2.dragY, 0.35f, 1.0f, f2.originX)), 0.02f, f2.intensity * 0.1f + n2, n3);
                final long color = this.color;
                final float radius = min * 0.5f;
                // Radial glow behind the sphere
                i0.d_2.f0(drawScope, X4.a_2.t(new Pair[] {
                        new Pair(0.0f, new g0.s_2(g0.s_2.b(x, color))),
                        new Pair(0.55f, new g0.s_2(g0.s_2.b(n3 * 0.05f, color))),
                        new Pair(1.0f, new g0.s_2(g0.s_2.f)) }, d, radius), radius, d, 120);
                // The rotation and tilt trigonometry is computed once per frame and reused for all
                // 720 particles and all 18 sparkles.
                final float cos = (float) Math.cos(f2.rotation);
                final float sin = (float) Math.sin(f2.rotation);
                final float cos2 = (float) Math.cos(f2.tiltAngle);
                final float sin2 = (float) Math.sin(f2.tiltAngle);
                final SphereParticles sphereParticles = (SphereParticles) this.buffer;
                // The bucket counts are passed with 0 to u5.l_2.i0 ahead of the loop, which only
                // ever increments them.
                u5.l_2.i0(sphereParticles.counts, 0);
                // Project each particle and bucket it into one of 10 depth layers
                for (int i = 0; i < 720; ++i) {
                    final int n5 = i * 3;
                    final float n6 = sphereParticles.positions[n5];
                    final float n7 = sphereParticles.positions[n5 + 1];
                    final float n8 = sphereParticles.positions[n5 + 2];
                    // The argument falls as phases[i] grows, which staggers when each particle
                    // reaches full size.
                    final float s = i2.f_2.s(f2.originY * 1.4f - sphereParticles.phases[i] * 0.4f, 0.0f, 1.0f);
                    final float n9 = (0.015f + f2.dragY * 0.015f) * (float) Math.sin(O3.l_2.d(f2.dragY, 0.35f, 1.0f, f2.originX));
                    final float n10 = (float) Math.sin(n6 * 3.1f + f2.originX * 0.9f) * (float) Math.sin(n7 * 2.7f - f2.originX * 0.7f) * (float) Math.sin(n8 * 3.3f + f2.originX * 1.1f);
                    final float n11 = 0.025f + f2.decayRate * 0.06f;
                    final float x2 = O3.l_2.x(f2.intensity, 0.06f, n11, n10);
                    final float max = f2.dragX * 0.07f * Math.max(0.0f, (float) Math.sin(n7 * 6.0f - f2.originX * 3.5f));
                    final float x3 = O3.l_2.x((float) Math.sin(n6 * 3.0f + f2.originX * 1.4f), 0.3f, 0.7f, max);
                    final Iterator iterator = f2.samples.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    float n12 = 0.0f;
                    // Each trail point adds a ring around its direction. acos of the dot product
                    // gives the angle to it, and the ring sits at 1.8 times age radians with width
                    // 0.36, fading by exp(-1.4 times age). At age 0.5 the ring is centered near
                    // 0.9 rad at about half strength.
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        final TrailPoint trailPoint = (TrailPoint) next;
                        final float n13 = trailPoint.x * n6 + trailPoint.y * n7 + trailPoint.z * n8;
                        final float acos = (float) Math.acos(i2.f_2.s(n13, -1.0f, 1.0f));
                        final float e = trailPoint.age;
                        final float n14 = (acos - 1.8f * e) / 0.36f;
                        n12 += 0.12f * trailPoint.strength * (float) Math.exp(-1.4f * e) * (float) Math.exp(-n14 * n14);
                    }
                    final float n15 = s - 1.0f;
                    final float n16 = n9 + 1.0f + x2 + x3 + n12;
                    final float n17 = 0.35f * n15 * n15;
                    // This is the radius factor. With s at 1, n15 is 0 and the factor is n16. With
                    // s at 0, n15 is -1 and 1.35 times -1 plus 1 plus 0.35 is 0, leaving 0.05
                    // times n16, so unfinished particles sit near the center.
                    final float n18 = ((1.35f * n15 * n15 * n15 + 1.0f + n17) * 0.95f + 0.05f) * n16;
                    final float x4 = O3.l_2.x(n8, sin, n6 * cos, n18);
                    final float x5 = O3.l_2.x(n8, cos, -(n6 * sin), n18);
                    final float n19 = n7 * n18;
                    final float n20 = x5 * cos2 + n19 * sin2;
                    // This is the perspective factor: depth 0 gives 1 and depth 1 gives 2.8 over
                    // 1.8, about 1.56, so a larger n20 draws bigger and further out.
                    final float n21 = 2.8f / (2.8f - i2.f_2.s(n20, -1.6f, 1.6f));
                    // n20 of 0.3 gives 1.3 over 2, times 10, which is 6.5 and truncates to bucket
                    // 6; a larger n20 gives a higher bucket.
                    final int n22 = (int) (i2.f_2.s((1.0f + n20) / 2.0f, 0.0f, 0.999f) * 10);
                    final int n23 = sphereParticles.counts[n22];
                    // Each bucket owns 1440 floats, room for all 720 particles as x,y pairs, so
                    // even every particle landing in one bucket stays within its own slice.
                    sphereParticles.trails[n22 * 1440 + n23 * 2] = x4 * n4 * n21 + f0.c_2.e(d);
                    sphereParticles.trails[1 + (n22 * 1440 + n23 * 2)] = (n19 * cos2 - x5 * sin2) * n4 * n21 + f0.c_2.f(d);
                    final int[] counts = sphereParticles.counts;
                    ++counts[n22];
                }
                final g0.q_2 n24 = drawScope.H().n();
                final Paint paint = sphereParticles.paint;
                // Draw each depth layer with its own stroke width and color
                for (int j = 0; j < 10; ++j) {
                    final int n25 = sphereParticles.counts[j];
                    if (n25 != 0) {
                        final float n26 = 1.0f + f2.intensity * 0.1f;
                        // The bucket center as a fraction: j of 0 gives 0.05 and j of 9 gives
                        // 0.95.
                        final float n27 = (j + 0.5f) / 10;
                        final float x6 = O3.l_2.x(n27, 1.15f, 0.5f, n);
                        paint.setStrokeWidth(n26 * x6);
                        final long mixed = app.graphics.J_2.v(color, g0.s_2.c, i2.f_2.s((f2.intensity * 0.15f + (f2.decayRate * 0.3f + 0.3f)) * n27 + 0.12f, 0.0f, 1.0f));
                        paint.setColor(app.graphics.J_2.E(g0.s_2.b(i2.f_2.s(O3.l_2.x((float) Math.pow(n27, 1.6f), 0.93f, 0.07f, n3), 0.0f, 1.0f), mixed)));
                        // drawPoints counts floats rather than points, hence n25 times 2, starting
                        // at this bucket's offset of j times 1440.
                        g0.c_2.a(n24).drawPoints(sphereParticles.trails, j * 1440, n25 * 2, paint);
                    }
                }
                final float x7 = O3.l_2.d(f2.dragY, 0.6f, 1.0f, n3);
                // Orbiting sparkles, skipped while nearly invisible
                for (int k = 0; k < 18; ++k) {
                    // params holds five floats per sparkle. Slot 0 scales the orbit radius, slot 1
                    // is a tilt angle, slots 2 and 4 multiply originX for the orbit angle and the
                    // brightness, and slot 3 is an offset added to both.
                    final int n28 = k * 5 + 0;
                    final float n29 = sphereParticles.params[n28 + 0];
                    final float n30 = sphereParticles.params[n28 + 1];
                    final float n31 = sphereParticles.params[n28 + 3];
                    final float n32 = sphereParticles.params[n28 + 2] * f2.originX + n31;
                    final float n33 = (float) Math.pow(Math.max(0.0f, (float) Math.sin(sphereParticles.params[n28 + 4] * f2.originX + n31)), 3);
                    // Brightness is the cube of the positive part of a sine: a sine of 0.5 gives
                    // 0.125 and is drawn, while 0.25 gives about 0.016 and is skipped.
                    if (!(n33 < 0.02f)) {
                        final float n34 = (float) Math.cos(n32) * n29;
                        final float n35 = n29 * (float) Math.sin(n32);
                        final float n36 = n35 * (float) Math.cos(n30);
                        final float n37 = n29 * (float) Math.sin(n32) * (float) Math.sin(n30);
                        final float n38 = n37 * cos + -n34 * sin;
                        final float n39 = 2.8f / (2.8f - i2.f_2.s(n38 * cos2 + n36 * sin2, -1.6f, 1.6f));
                        i0.d_2.o0(drawScope, g0.s_2.b(i2.f_2.s(0.45f * n33 * x7, 0.0f, 1.0f), app.graphics.J_2.v(color, g0.s_2.c, 0.5f)), O3.l_2.x(n33, 0.5f, 0.35f, n), Y4.i5_2.d((n37 * sin + n34 * cos) * n4 * n39 + f0.c_2.e(d), (n36 * cos2 - n38 * sin2) * n4 * n39 + f0.c_2.f(d)), null, 120);
                    }
                }
                return instance;
            }
            default: {
                final t.g_2 lazyListScope = (t.g_2) o;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                final WorkspaceListing ws = (WorkspaceListing) this.state;
                // The yours rows are always emitted. The agent header appears whenever agent is
                // non-empty, but the agent rows also need a true value in the state.
                final List yours = ws.yours;
                lazyListScope.U(yours.size(), new B.x_2(24, new MultiLambda(26), yours), new PageSnapshot(4, yours), new V.b_2(-632812321, new ItemRenderer(yours, this.color, (AgentUiActions) this.params, 0), true));
                final List agent = ws.agent;
                if (!agent.isEmpty()) {
                    final N.X0_2 mutableState = (N.b0_2) this.buffer;
                    t.g_2.T(lazyListScope, "agent-files", new V.b_2(1641505645, new ScreenLambda(8, ws, mutableState), true));
                    final Set hiddenFileNames = FileBrowserKt.hiddenFileNames;
                    if ((Boolean) mutableState.getValue()) {
                        // Uses the same content key and renderer as the yours rows; the last
                        // ItemRenderer argument, 1 here and 0 above, tells the two lists apart.
                        lazyListScope.U(agent.size(), new B.x_2(25, new MultiLambda(27), agent), new PageSnapshot(5, agent), new V.b_2(-632812321, new ItemRenderer(agent, this.color, (AgentUiActions) this.params, 1), true));
                    }
                }
                return instance;
            }
        }
    }
}
