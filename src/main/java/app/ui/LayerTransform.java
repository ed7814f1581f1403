package app.ui;

/**
 * graphicsLayer blocks of the showcase, read after the frame clock. Kind 0 fades the title with the
 * scene and shrinks it as the scene collapses; kind 1 shows the example panel while a feature is
 * picked, fading with the pick.
 */
public final class LayerTransform implements I5.c_2 {
    public final N.g0_2 clock;
    public final WaveAnimationState scene;
    public final int kind;

    public LayerTransform(N.g0_2 clock, WaveAnimationState scene, int kind) {
        this.clock = clock;
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        app.graphics.N_2 layer = (app.graphics.N_2) obj;
        J5.l_2.e(layer, "$this$graphicsLayer");
        this.clock.h();
        WaveAnimationState scene = this.scene;
        float alpha;
        if (this.kind == 0) {
            alpha = scene.visibility * scene.scale;
            layer.n(scene.scale);
            layer.o(scene.scale);
        } else {
            alpha = scene.visibility * scene.selectionProgress;
        }
        layer.a(Math.max(0.0F, Math.min(1.0F, alpha)));
        return t5.z_2.a;
    }
}
