package app.ui;

/** Restart block of VoiceShowcaseKt.ShowcaseScene (kind 9). */
public final class SceneRestart implements I5.e_2 {
    public final WaveAnimationState scene;
    public final ParticleField field;
    public final ShowcaseState script;
    public final N.g0_2 clock;
    public final int changed;
    public final int kind;

    public SceneRestart(WaveAnimationState scene, ParticleField field, ShowcaseState script, N.g0_2 clock, int changed,
            int kind) {
        this.scene = scene;
        this.field = field;
        this.script = script;
        this.clock = clock;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        VoiceShowcaseKt.ShowcaseScene(this.scene, this.field, this.script, this.clock, (N.p_2) composer,
                N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
