/*
 * Places the placeable at offsets that are half the difference between S0.a_2.h or S0.a_2.g of the
 * constraints and placeable.a or placeable.b. Integer division truncates, so 101 and 60 give 20. A
 * RotationLayerBlock carries the rotation into the placement.
 */
package app.ui;

public final class CenteredPlacementBlock implements J5.c_2 {
    public final v0.T_2 $placeable;
    public final long $constraints;
    public final float $rotation;

    public CenteredPlacementBlock(v0.T_2 placeable, long constraints, float rotation) {
        this.$placeable = placeable;
        this.$constraints = constraints;
        this.$rotation = rotation;
    }

    @Override
    public final Object invoke(Object obj) {
        v0.S_2 layout = (v0.S_2) obj;
        K5.l_2.e(layout, "$this$layout");
        v0.S_2.j(layout, $placeable, (S0.a_2.h($constraints) - $placeable.a) / 2, (S0.a_2.g($constraints) - $placeable.b) / 2, new RotationLayerBlock($rotation), 4);
        return u5.z_2.a;
    }
}
