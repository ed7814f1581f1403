package app.ui;

/** Shared values of the voice stage. */
public abstract class VoiceComposables {
    /** Animation spec of the stage's active transition. */
    public static final m.w_2 ActiveColor = new m.w_2();
}
