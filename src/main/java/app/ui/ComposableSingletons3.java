package app.ui;

/** Shared bodies of the permission cards: the note card, the allow button's label and the detail badge. */
public abstract class ComposableSingletons3 {
    /** The detail card's badge: the word recommended. */
    public static final V.b_2 contentD = ResourceLabel.of(-1893503770, dev.dalmedor.app.R.string.permission_screens_recommended);
    /** The note under a permission's description: what the system asks next. */
    public static final V.b_2 contentG = ResourceLabel.of(-777461999, dev.dalmedor.app.R.string.permission_card_note);
    /** The label of the button that asks for the permission. */
    public static final V.b_2 contentH = ResourceLabel.of(-777462000, dev.dalmedor.app.R.string.button_content_text_31);
}
