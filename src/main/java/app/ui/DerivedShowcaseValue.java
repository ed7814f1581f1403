package app.ui;

/**
 * Values derived from the showcase scene, read after the frame clock: kind 0 is the stage (0 intro,
 * 1 lines, 2 feature picks, 3 ending), kind 1 the index of the feature picked now (-1 for none).
 */
public final class DerivedShowcaseValue implements I5.a_2 {
    public final N.g0_2 clock;
    public final WaveAnimationState scene;
    public final int kind;

    public DerivedShowcaseValue(N.g0_2 clock, WaveAnimationState scene, int kind) {
        this.clock = clock;
        this.scene = scene;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.clock.h();
        return Integer.valueOf(this.kind == 0 ? this.scene.stepIndex : this.scene.selectedIndex);
    }
}
