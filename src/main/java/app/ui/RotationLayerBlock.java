package app.ui;

/*
 * Layer block that CenteredPlacementBlock places its child with: the factor FillScaleMeasurePolicy
 * worked out (1, or the available height over the child's height) scales both axes, so a child
 * taller than the space is shrunk to fit.
 */
public final class RotationLayerBlock implements J5.c_2 {
    public final float factor;

    public RotationLayerBlock(float factor) {
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object obj) {
        graphics.GraphicsLayerScope scope = (graphics.GraphicsLayerScope) obj;
        K5.l_2.e(scope, "$this$placeWithLayer");
        scope.setScaleX(this.factor);
        scope.setScaleY(this.factor);
        return u5.z_2.a;
    }
}
