package R5;

/**
 * Per-item showcase lambdas, merged by kind. Kind 1 is a feature tile's highlight: the selection
 * depth of the inner bar with the tile's index, read after the frame clock so it redraws per frame.
 */
public final class k_2 implements I5.a_2 {
    public final N.g0_2 clock;
    public final int index;
    public final int kind;
    public final app.ui.WaveAnimationState scene;

    public k_2(N.g0_2 clock, int index, int kind, app.ui.WaveAnimationState scene) {
        this.clock = clock;
        this.index = index;
        this.kind = kind;
        this.scene = scene;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                this.clock.h();
                app.ui.TiltState[] bars = this.scene.innerBars;
                return Float.valueOf(this.index < bars.length ? bars[this.index].depth : 0.0F);
            }
            default:
                throw new IllegalStateException("unknown lambda kind " + this.kind);
        }
    }
}
