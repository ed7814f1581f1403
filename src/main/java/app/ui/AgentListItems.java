package app.ui;

/**
 * The two chat-list items that need only the screen's actions (ListItemContent2, from ChatListContent):
 * variant 0 (LeadingItem), the list's last item, asks to turn phone control (the accessibility
 * service) back on; variant 1 (TrailingItem), above the messages, offers the car screen. Each is a
 * card with its text, a button and a "Not now" that dismisses it.
 */
public final class AgentListItems {
    private AgentListItems() {
    }

    /** The car screen offer: the button opens the car screen guide (ActionHandler kind 9), "Not now" declines it. */
    public static final void TrailingItem(AgentUiActions actions, N.Composer itemComposer, int changed) {
        N.p_2 composer = (N.p_2) itemComposer;
        String text = S3.u0.W(dev.dalmedor.app.R.string.chat_car_screen_card, composer);
        String show = S3.u0.W(dev.dalmedor.app.R.string.chat_car_screen_card_show, composer);
        String notNow = S3.u0.W(dev.dalmedor.app.R.string.button_content_text_13, composer);
        N.Emit.container(composer, "Card", null, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, text, null);
            N.Emit.button(c, "Button", new ActionHandler(actions, 9), null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, show, null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", actions.onDeclineCarScreen, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, notNow, null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
    }

    /** Phone control is off: the button opens the accessibility settings, "Not now" dismisses the card. */
    public static final void LeadingItem(AgentUiActions actions, N.Composer itemComposer, int changed) {
        N.p_2 composer = (N.p_2) itemComposer;
        String text = S3.u0.W(dev.dalmedor.app.R.string.chat_accessibility_card, composer);
        String open = S3.u0.W(dev.dalmedor.app.R.string.button_content_text_5, composer);
        String notNow = S3.u0.W(dev.dalmedor.app.R.string.button_content_text_13, composer);
        N.Emit.container(composer, "Card", null, null, null, (I5.e_2) (c, ch) -> {
            N.Emit.text(c, text, null);
            N.Emit.button(c, "Button", actions.onOpenAccessibilitySettings, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, open, null);
                return t5.z_2.a;
            }, null);
            N.Emit.button(c, "TextButton", actions.onDismissAccessibilityCard, null, true, (I5.e_2) (inner, ch2) -> {
                N.Emit.text(inner, notNow, null);
                return t5.z_2.a;
            }, null);
            return t5.z_2.a;
        });
    }
}
