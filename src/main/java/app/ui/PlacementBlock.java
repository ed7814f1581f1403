/*
 * Places the measured child at the center of the constraint box. It attaches a PlaceWithLayerBlock
 * that carries the scale computed by LayoutPolicy.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlacementBlock implements Function1 {

    public final v0.T_2 mode;
    public final long constraints;
    public final float scale;

    public PlacementBlock(final v0.T_2 mode, final long constraints, final float scale) {
        this.mode = mode;
        this.constraints = constraints;
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object o) {
        final v0.S_2 placementScope = (v0.S_2) o;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        final long constraints = this.constraints;
        // Center the child within the constraints
        final int n = (S0.a_2.h(constraints) - this.mode.a) / 2;
        final int n2 = (S0.a_2.g(constraints) - this.mode.b) / 2;
        final v0.T_2 mode = this.mode;
        v0.S_2.j(placementScope, mode, n, n2, new PlaceWithLayerBlock(this.scale), 4);
        return Unit.INSTANCE;
    }
}
