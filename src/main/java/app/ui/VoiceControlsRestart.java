/*
 * Holds the arguments of one VoiceComponentsKt.VoiceScreen call and repeats that call from invoke
 * with the given composer. Both kind branches are identical. The stored flags are ORed with 1 and
 * passed through N.d_2.X before each call.
 */
package app.ui;

/**
 * Re-invokes {@link VoiceComponentsKt#VoiceControls} when its composition group restarts.
 */
public final class VoiceControlsRestart implements I5.e_2 {
    public final int kind;
    /**
     * Field names differ from their contents: changed holds the ui state, state the slots, style
     * the actions and theme the changed flags.
     */
    public final AgentUiState changed;
    public final I5.a_2 onClick;
    public final ChatLayoutSlots state;
    public final AgentUiActions style;
    public final int theme;

    public VoiceControlsRestart(ChatLayoutSlots slots, AgentUiState uiState, AgentUiActions actions, I5.a_2 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.state = slots;
        this.changed = uiState;
        this.style = actions;
        this.onClick = onClick;
        this.theme = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = N.d_2.X(this.theme | 1);
                // onClick must be a functions.Lambda0 for this cast to succeed.
                VoiceComponentsKt.VoiceScreen(this.state, this.changed, this.style, (functions.Lambda0) this.onClick, composer, updatedFlags);
                return t5.z_2.a;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = N.d_2.X(this.theme | 1);
                VoiceComponentsKt.VoiceScreen(this.state, this.changed, this.style, (functions.Lambda0) this.onClick, composer, updatedFlags);
                return t5.z_2.a;
            }
        }
    }
}
