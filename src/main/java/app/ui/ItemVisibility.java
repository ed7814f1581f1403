package app.ui;

/**
 * The pose of one showcase item: kind 0 gives the inner bar of a feature tile, kind 1 the outer bar
 * of a chat line. The graphics layer reads its alpha, scale and rotation from it.
 */
public final class ItemVisibility implements I5.a_2 {
    public final WaveAnimationState scene;
    public final int index;
    public final int kind;

    public ItemVisibility(WaveAnimationState scene, int index, int kind) {
        this.scene = scene;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.kind == 0 ? this.scene.innerBars[this.index] : this.scene.outerBars[this.index];
    }
}
