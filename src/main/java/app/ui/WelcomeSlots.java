/*
 * Holds fixed composable slot tokens, each pairing a constant key with shared button or label
 * content and false as its last argument. actionSlot is built by its field initializer, and slot1
 * to slot7 are assigned in the static block, all during class initialisation. WelcomeSection uses
 * slot6 and slot7 as the labels of its two text buttons.
 */
package app.ui;

import app.lambda.ThemeToken;

public abstract class WelcomeSlots {
    public static final ThemeToken slot1;
    public static final ThemeToken slot2;
    public static final ThemeToken slot3;
    public static final ThemeToken slot4;
    public static final ThemeToken slot5;
    public static final ThemeToken slot6;
    public static final ThemeToken slot7;
    /** The label of a text row's trailing action button: Open. */
    public static final ThemeToken actionSlot = new ThemeToken(-1104326811, new ResourceLabel(dev.dalmedor.app.R.string.button_content_text_11), false);

    static {
        ButtonContent variant1 = ButtonContent.variant1;
        slot1 = new ThemeToken(1200200148, variant1, false);
        ButtonContent variant2 = ButtonContent.variant2;
        slot2 = new ThemeToken(-1236561479, variant2, false);
        LabelContent primary = LabelContent.primary;
        slot3 = new ThemeToken(1640379295, primary, false);
        LabelContent secondary = LabelContent.secondary;
        slot4 = new ThemeToken(2144163622, secondary, false);
        ButtonContent variant3 = ButtonContent.variant3;
        slot5 = new ThemeToken(480532523, variant3, false);
        ButtonContent variant4 = ButtonContent.variant4;
        slot6 = new ThemeToken(-497090232, variant4, false);
        ButtonContent variant5 = ButtonContent.variant5;
        slot7 = new ThemeToken(1412727473, variant5, false);
    }
}
