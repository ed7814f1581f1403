package app.ui;

/**
 * Modifiers of the chat screen's parts that take part in the voice stage: the part follows its layout slot's
 * animation state, as VoiceComponentsKt.applyVoiceStage does for the voice screen's parts.
 */
public final class ChatModifiers {
    private ChatModifiers() {}

    /**
     * modifier (or the empty Modifier when given its companion) with the voice stage of slot applied: moved by
     * distance and faded from startAlpha while the slot is hidden; bits 4 and 8 of mask take the defaults alpha 1
     * and offset 0.
     */
    public static app.modifier.Modifier applyVoiceStage(Object modifier, m.i0_2 slot, float distance, float startAlpha,
            float startOffset, int mask) {
        uimodifier.ModifierChain base = modifier instanceof uimodifier.ModifierChain
                ? (uimodifier.ModifierChain) modifier : Z.n_2.a;
        return (app.modifier.Modifier) VoiceComponentsKt.applyVoiceStage(base, (app.node.StateHolder) slot.o, distance,
                startAlpha, startOffset, mask);
    }
}
