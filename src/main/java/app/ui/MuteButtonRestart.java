package app.ui;

/** Restart block of VoiceComponentsKt.MuteButton. */
public final class MuteButtonRestart implements I5.e_2 {
    public final boolean muted;
    public final boolean paused;
    public final boolean enabled;
    public final functions.Lambda0 onClick;
    public final uimodifier.ModifierChain modifier;
    public final int changed;

    public MuteButtonRestart(boolean muted, boolean paused, boolean enabled, functions.Lambda0 onClick, uimodifier.ModifierChain modifier, int changed) {
        this.muted = muted;
        this.paused = paused;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        VoiceComponentsKt.MuteButton(muted, paused, enabled, onClick, modifier, (app.node.ComposerHandle) composer, N.d_2.X(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
