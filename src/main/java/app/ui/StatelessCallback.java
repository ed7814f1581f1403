package app.ui;

/**
 * Stateless Function1 bodies by kind. Kind 13 is the composer button icon's AnimatedContent
 * transition spec (ComposeSlot2 kind 0); the stand-in renderer draws no transitions, so it hands
 * back the unit value as BriefingContentSpec does.
 */
public final class StatelessCallback implements I5.c_2 {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return t5.z_2.a;
    }
}
