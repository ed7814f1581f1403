package app.ui;

/** Shared bodies of the settings and plan screens. */
public abstract class SettingsComposables {
    /** The label of a dialog's secondary button, which backs out: Cancel. */
    public static final V.b_2 secondaryButtonContent = ResourceLabel.of(-948855289, dev.dalmedor.app.R.string.button_content_text_4);
}
