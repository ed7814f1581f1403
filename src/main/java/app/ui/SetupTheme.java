package app.ui;

/** Colours of the setup screen. */
public final class SetupTheme {
    private SetupTheme() {
    }

    /** The setup screen's background: the colour scheme's background colour. */
    public static final long backgroundColor(N.p_2 composer) {
        return ((K.f0_2) composer.k(K.h0_2.a)).n;
    }
}
