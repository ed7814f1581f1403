package app.ui;

import app.voice.WakeMode;

/**
 * Zero-argument click handler over the screen's actions; the tag picks the action: 0 opens the
 * accessibility settings (screen control needs fixing), 16 and 17 answer the wake-word offer
 * with ALWAYS and DRIVING listening.
 */
public final class ActionCallback implements I5.a_2 {
    public final AgentUiActions actions;
    public final int tag;

    public ActionCallback(AgentUiActions actions, int tag) {
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.actions.onOpenAccessibilitySettings.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.actions.onWakeWordOfferChoose.invoke(WakeMode.ALWAYS);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.actions.onWakeWordOfferChoose.invoke(WakeMode.DRIVING);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action for tag " + this.tag);
        }
    }
}
