/*
 * Wraps one of four composable calls in a two-argument function object, so the call can run later
 * with a composer and a change mask. The variant field picks the target. The three object fields
 * and the boolean are passed to that target in positions that differ by variant, each cast to the
 * type the target expects. The first constructor always selects variant 1, the action toggle row;
 * the second accepts any variant.
 */
package app.ui;

import app.node.Composables;
import app.node.Composer;
import core.Unit;
import functions.Function0;
import functions.Function2;
import subscription.PlanOffer;
import subscription.SubscriptionStatus;

public final class ActionRouter implements Function2 {
    public final int variant;
    public final Object toChat;
    public final Object toVoice;
    public final Object result;
    public final boolean speaking;
    public final int reliability;

    public ActionRouter(AgentUiState options, AgentUiActions status, Function0 gate, boolean buy, int reliability) {
        this.variant = 1;
        this.toChat = options;
        this.toVoice = status;
        this.result = gate;
        this.speaking = buy;
        this.reliability = reliability;
    }

    /**
     * Parameter order differs from the field order, with result fourth and variant last. A value
     * whose type does not fit the chosen variant makes the matching cast in invoke throw
     * ClassCastException.
     */
    public ActionRouter(Object toChat, Object toVoice, boolean speaking, Object result, int reliability, int variant) {
        this.variant = variant;
        this.toChat = toChat;
        this.toVoice = toVoice;
        this.speaking = speaking;
        this.result = result;
        this.reliability = reliability;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each branch unboxes the change argument and discards the value, so a null or non-Integer
        // argument throws before drawing. It then sets the lowest bit of reliability before
        // updateChangedFlags, so a stored 6 is passed as 7 and a stored 7 stays 7.
        switch (this.variant) {
            case 0:
                ((Integer) changed).intValue();
                AppStateUtils.LabelValueRow((String) this.toChat, (String) this.toVoice, this.speaking, this.result, (Composer) composer, Composables.updateChangedFlags(this.reliability | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                AppStateUtils.ActionToggleRow((AgentUiState) this.toChat, (AgentUiActions) this.toVoice, (Function0) this.result, this.speaking, (Composer) composer, Composables.updateChangedFlags(this.reliability | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                VoiceShowcaseKt.VoiceShowcaseScreen((ShowcaseRequest) this.toChat, (I5.a_2) this.toVoice, this.speaking, (I5.a_2) this.result, (N.p_2) composer, Composables.updateChangedFlags(this.reliability | 1));
                return Unit.INSTANCE;
            // Serves every variant other than 0, 1 and 2, negatives included.
            default:
                ((Integer) changed).intValue();
                PlanScreens.PurchaseSection((PlanOffer) this.toChat, (SubscriptionStatus) this.toVoice, this.speaking, (AgentUiActions) this.result, (N.p_2) composer, Composables.updateChangedFlags(this.reliability | 1));
                return Unit.INSTANCE;
        }
    }
}
