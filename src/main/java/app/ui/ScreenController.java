package app.ui;

/** Restart block of VoiceComponentsKt.StatusRow. */
public final class ScreenController implements I5.e_2 {
    public final app.agent2.VoiceState voice;
    public final boolean muted;
    public final Integer offlineCount;
    public final VoiceStandby pause;
    public final uimodifier.ModifierChain modifier;
    public final int changed;

    public ScreenController(app.agent2.VoiceState voice, boolean muted, Integer offlineCount, VoiceStandby pause, uimodifier.ModifierChain modifier, int changed) {
        this.voice = voice;
        this.muted = muted;
        this.offlineCount = offlineCount;
        this.pause = pause;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        VoiceComponentsKt.StatusRow(voice, muted, offlineCount, pause, modifier, (app.node.ComposerHandle) composer, N.d_2.X(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
