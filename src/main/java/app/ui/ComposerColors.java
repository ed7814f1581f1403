package app.ui;

/** Fixed colors of the composer's buttons. */
public final class ComposerColors {
    /** Fill of the voice button. */
    public static final long voice = g0.J_2.d(4283215696L);

    private ComposerColors() {
    }
}
