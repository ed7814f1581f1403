package app.ui;

import app.voice.WakeMode;

/**
 * Zero-argument click handler over the screen's actions; the tag picks the action: 0 opens the
 * accessibility settings (screen control needs fixing), 6 opens the plans sheet from the usage
 * limit card, 7 and 8 skip the briefing to the previous and the next chapter, 16 and 17 answer the
 * wake-word offer with ALWAYS and DRIVING listening.
 * The dialog form (tag, shown-state, actions) serves the buttons of a confirmation dialog whose
 * visibility the state holds: tags 1, 3 and 5 close it.
 */
public final class ActionCallback implements I5.a_2 {
    public final AgentUiActions actions;
    public final int tag;
    /** The dialog's shown-state in the dialog form; null otherwise. */
    public final N.b0_2 shown;

    public ActionCallback(AgentUiActions actions, int tag) {
        this.actions = actions;
        this.tag = tag;
        this.shown = null;
    }

    /** The ActionList form: tag 1 there closes a dialog only in the dialog form, so it reads no holder. */
    public ActionCallback(ActionList actions, int tag) {
        this(tag, null, null);
    }

    public ActionCallback(int tag, N.b0_2 shown, AgentUiActions actions) {
        this.actions = actions;
        this.tag = tag;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.actions.onOpenAccessibilitySettings.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
            case 3:
            case 5:
                if (this.shown == null) {
                    break;
                }
                this.shown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.actions.onOpenPlans.invoke(PlanSource.LIMIT);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.actions.onSkipBriefing.invoke(-1);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.actions.onSkipBriefing.invoke(1);
                return kotlin.Unit.INSTANCE;
            case 16:
                this.actions.onWakeWordOfferChoose.invoke(WakeMode.ALWAYS);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.actions.onWakeWordOfferChoose.invoke(WakeMode.DRIVING);
                return kotlin.Unit.INSTANCE;
            default:
                break;
        }
        throw new IllegalStateException("no action for tag " + this.tag);
    }
}
