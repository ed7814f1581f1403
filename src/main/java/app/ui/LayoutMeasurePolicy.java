/*
 * Measures and places children in one of three ways, chosen by kind. Kind 0 measures every child,
 * giving the first exact constraints, and hands the list to a WavePlacement sized from the
 * incoming constraints. Kind 1 copies a layout direction into the owner and reports a zero-size
 * result. Any other kind splits children by whether i() returns z.E0_2: the others are measured
 * against rectangles from config and paired with rounded offsets, while the matching ones go to
 * z.W_2.m with owner. placeItem centers a placeable on a TiltState's projected point.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasurePolicy implements v0.H {
    public final int kind;
    /**
     * owner and config are untyped and their real types depend on kind: kind 0 expects N.g0_2 and
     * WaveAnimationState, kinds above 1 expect two Function0 values.
     */
    public final Object owner;
    public final Object config;

    public LayoutMeasurePolicy(int kind, Object owner, Object config) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final v0.I b(v0.J_2 scope, List measurables, long constraints) {
        switch (this.kind) {
            case 0: {
                J5.l_2.e(scope, "$this$Layout");
                J5.l_2.e(measurables, "measurables");
                // The layout result uses these same values, so its size follows the incoming
                // constraints, not the children's measured sizes.
                int width = S0.a_2.h(constraints);
                int height = S0.a_2.g(constraints);
                long childConstraints = S0.a_2.a(constraints, 0, 0, 0, 0, 10);
                Iterable items = measurables;
                ArrayList placeables = new ArrayList(u5.o_2.O(items, 10));
                Iterator iterator = items.iterator();
                int index = 0;
                Object item;
                while (iterator.hasNext()) {
                    item = iterator.next();
                    int index2 = index + 1;
                    if (index < 0) {
                        u5.n_2.N();
                        throw null;
                    }
                    v0.G measurable = (v0.G) item;
                    // The first child fills the whole size, the others get the loosened constraints.
                    long measuredConstraints;
                    if (index == 0) {
                        // Negative sizes stop measuring here through a2.q_2.D, before exact
                        // constraints are built for the first child.
                        if (width < 0 || height < 0) {
                            a2.q_2.D("width(" + width + ") and height(" + height + ") must be >= 0");
                            throw null;
                        }
                        measuredConstraints = L5.a_2.m(width, width, height, height);
                    } else {
                        measuredConstraints = childConstraints;
                    }
                    // placeables keeps the measurables' order, so index 0 is the first child
                    // measured with exact constraints when WavePlacement receives the list.
                    placeables.add(measurable.b(measuredConstraints));
                    index = index2;
                }
                // center is 0.4 of the smaller of width and half the height: 400 wide by 600 high
                // gives min(400, 300) * 0.4 = 120.
                float center = Math.min(width, height * 0.5f) * 0.4f;
                N.g0_2 ownerState = (N.g0_2) owner;
                WaveAnimationState waveState = (WaveAnimationState) config;
                WavePlacement action = new WavePlacement(ownerState, placeables, waveState, width, center, height);
                Map emptyMap = u5.v_2.a;
                // Measuring finishes before scope.Z is called, so the WavePlacement action sees
                // the complete placeables list.
                return scope.Z(width, height, emptyMap, action);
            }
            // Kind 1 measures no child; it only pushes the layout direction in config into owner
            // and reports a 0 by 0 result.
            case 1: {
                ((W0.u_2) owner).setParentLayoutDirection((S0.k_2) config);
                W0.b_2 action = W0.b_2.d;
                Map emptyMap = u5.v_2.a;
                return scope.Z(0, 0, emptyMap, action);
            }
            default: {
                int size = measurables.size();
                ArrayList nonRowable = new ArrayList(size);
                int i = 0;
                int size2 = measurables.size();
                while (i < size2) {
                    Object item;
                    item = measurables.get(i);
                    // Children whose i() is not z.E0_2 keep their order here, which pairs them by
                    // index with the rectangles from config.
                    if (!(((v0.G) item).i() instanceof z.E0_2)) {
                        nonRowable.add(item);
                    }
                    i++;
                }
                // config is called on each measure pass, so the rectangles follow its current
                // result; a null list leaves placementResults null when it reaches z.p0_2.
                List placements = (List) ((Function0) config).invoke();
                ArrayList placementResults = null;
                if (placements != null) {
                    int size3 = placements.size();
                    placementResults = new ArrayList(size3);
                    int j = 0;
                    int size4 = placements.size();
                    while (j < size4) {
                        // The j-th rectangle measures the j-th non-row child, so the list must
                        // hold no more entries than nonRowable.
                        Object placement = placements.get(j);
                        f0.d_2 placementRect = (f0.d_2) placement;
                        Pair pair = null;
                        // A null rectangle adds no pair and leaves its child unmeasured, yet j
                        // still advances, so later rectangles stay aligned with their children.
                        if (placementRect != null) {
                            v0.T_2 placeable = ((v0.G) nonRowable.get(j))
                                    .b(L5.a_2.c((int) (float) Math.floor(placementRect.d()), (int) (float) Math.floor(placementRect.c()), 5));
                            // Offsets round to the nearest int: a of 10.6 and b of 3.4 become 11
                            // and 3.
                            long offsetPacked = i2.f_2.a(Math.round(placementRect.a), Math.round(placementRect.b));
                            S0.h_2 offset = new S0.h_2(offsetPacked);
                            pair = new Pair(placeable, offset);
                        }
                        if (pair != null) {
                            placementResults.add(pair);
                        }
                        j++;
                    }
                }
                int size5 = measurables.size();
                ArrayList rowables = new ArrayList(size5);
                int k = 0;
                int size6 = measurables.size();
                while (k < size6) {
                    Object item;
                    item = measurables.get(k);
                    if (((v0.G) item).i() instanceof z.E0_2) {
                        rowables.add(item);
                    }
                    k++;
                }
                // The z.E0_2 children go to z.W_2.m together with owner, cast to Function0 here.
                List rowPlaceables = z.W_2.m(rowables, (Function0) owner);
                int width = S0.a_2.h(constraints);
                int height = S0.a_2.g(constraints);
                z.p0_2 action = new z.p0_2(1, placementResults, rowPlaceables);
                Map emptyMap = u5.v_2.a;
                return scope.Z(width, height, emptyMap, action);
            }
        }
    }

    /**
     * Reads projectedX and projectedY, so TiltState.updateProjection must have run after the last
     * change to x, y or z for placement to follow them.
     */
    public static final void placeItem(v0.S_2 scope, int width, float adaptiveScale, int height, v0.T_2 placeable, TiltState slotPosition) {
        // Each axis centers the placeable on the scaled projected point: projectedX 10,
        // adaptiveScale 2, width 200 and placeable.a 50 give 20 + 100 - 25 = 95 before L5.a_2.M
        // turns it into an int; slotPosition.z goes along as the last argument.
        scope.d(placeable, L5.a_2.M(slotPosition.projectedX * adaptiveScale + width / 2.0f - placeable.a / 2.0f), L5.a_2.M(slotPosition.projectedY * adaptiveScale + height / 2.0f - placeable.b / 2.0f), slotPosition.z);
    }
}
