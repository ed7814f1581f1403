/*
 * Lays out one measured child and works out a scale factor for it. When the child's b value
 * exceeds a_2.g(constraints), the factor is that limit divided by b, so a limit of 400 and a child
 * of 800 give 0.5; otherwise it is 1. The placeable, constraints and factor go to
 * CenteredPlacementBlock for placement.
 */
package app.ui;

import java.util.List;
import v0.G;
import v0.H;
import v0.I;
import v0.J_2;
import v0.T_2;
import S0.a_2;

public final class FillScaleMeasurePolicy implements H {
    public static final FillScaleMeasurePolicy INSTANCE = new FillScaleMeasurePolicy();

    @Override
    public final I b(J_2 layout, List measurables, long constraints) {
        K5.l_2.e(layout, "$this$Layout");
        K5.l_2.e(measurables, "measurables");
        T_2 placeable = ((G) v5.m_2.V0(measurables)).c(a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 2));
        // Scales the child down when it is taller than the available height.
        float fillScale = placeable.b > a_2.g(constraints) ? (float) a_2.g(constraints) / placeable.b : 1.0f;
        return layout.u0(a_2.h(constraints), a_2.g(constraints), v5.v_2.a, new CenteredPlacementBlock(placeable, constraints, fillScale));
    }
}
