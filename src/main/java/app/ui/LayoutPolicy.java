/*
 * Measures a single child and shrinks it uniformly when its height exceeds the constraint height.
 * It reports a layout the size of the constraints and leaves the placement to PlacementBlock.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutPolicy implements v0.H {
    public static final LayoutPolicy INSTANCE;

    static {
        INSTANCE = new LayoutPolicy();
    }

    @Override
    public final v0.I b(final v0.J_2 scope, final List measurables, final long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        // The child comes from u5.m_2.z0 on the list and is measured with constraints rebuilt with
        // Integer.MAX_VALUE; the branch below handles a measured height b above S0.a_2.g.
        final v0.T_2 placeable = ((v0.G) u5.m_2.z0(measurables)).b(S0.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 2));
        // Scale down when the child is taller than the available height
        float scale;
        if (placeable.b > S0.a_2.g(constraints)) {
            // For example, a child 800 high against 600 available gives 0.75. A child that is no
            // taller keeps 1, so the child is never enlarged. The division runs only when b
            // exceeds g.
            scale = (float) S0.a_2.g(constraints) / placeable.b;
        }
        else {
            scale = 1.0f;
        }
        final int h = S0.a_2.h(constraints);
        final int g = S0.a_2.g(constraints);
        final PlacementBlock placementBlock = new PlacementBlock(placeable, constraints, scale);
        return scope.Z(h, g, u5.v_2.a, placementBlock);
    }
}
