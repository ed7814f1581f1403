package app.ui;

/**
 * graphicsLayer block of the voice stage: slides the content by offsetDp and scales it to scale
 * while the visibility transition runs. The stand-in renderer draws nothing, so the block only
 * keeps its arguments.
 */
public final class StageLayerBlock implements J5.c_2 {
    public final m.i0_2 visibility;
    public final int offsetDp;
    public final float scale;
    public final int kind;

    public StageLayerBlock(m.i0_2 visibility, int offsetDp, float scale, int kind) {
        this.visibility = visibility;
        this.offsetDp = offsetDp;
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        return u5.z_2.a;
    }
}
