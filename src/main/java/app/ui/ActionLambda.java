/*
 * Packs several small callbacks into one class, and the constructor used sets the behaviour. The
 * no-argument invoke serves the AgentUiActions and ActionList forms, passing argument to an
 * open-page or a full-version-offer callback according to kind. The one-argument invoke goes by
 * variant: 0 writes action and payload into a semantics receiver, 1 fills a request builder, and
 * any other value returns a copy of a Browsing state that carries a new BrowsingAction.
 */
package app.ui;

import app.agent3.BrowsingAction;
import app.agent3.Browsing;

public final class ActionLambda implements I5.c_2, I5.a_2<Object> {
    public final int variant;
    public final String action;
    public final String payload;
    public final int kind;
    public final String argument;
    public final AgentUiActions host;
    /** The ActionList form's holder; null in the other forms. */
    public final ActionList list;

    /**
     * Form used with the one-argument invoke; kind stays 0 and host and list stay null.
     */
    public ActionLambda(int variant, String action, String payload) {

        this.variant = variant;
        this.action = action;
        this.payload = payload;
        this.kind = 0;
        this.argument = null;
        this.host = null;
        this.list = null;
    }

    /**
     * AgentUiActions form: kind 0 selects onOpenPageInChrome, and any other kind selects
     * onOpenFullVersionOffer.
     */
    public ActionLambda(AgentUiActions callbacks, String str, int i) {
        this.variant = 0;
        this.action = null;
        this.payload = null;
        this.kind = i;
        this.host = callbacks;
        this.argument = str;
        this.list = null;
    }

    public ActionLambda(ActionList callbacks, String str, int i) {
        this.variant = 0;
        this.action = null;
        this.payload = null;
        this.kind = i;
        this.host = null;
        this.argument = str;
        this.list = callbacks;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AgentUiActions agentUiActions = this.host;
        String str = this.argument;
        // A null host means the ActionList form, because the AgentUiActions constructor is the
        // only one that sets host.
        if (agentUiActions == null) {
            // The ActionList form: kind 0 opens the page in Chrome, any other kind the full-version offer.
            if (i == 0) {
                this.list.onOpenPageInChrome.invoke(str);
            } else {
                this.list.onOpenFullVersionOffer.invoke(str);
            }
            return kotlin.Unit.INSTANCE;
        }
        switch (i) {
            case 0:
                agentUiActions.onOpenPageInChrome.invoke(str);
                break;
            default:
                agentUiActions.onOpenFullVersionOffer.invoke(str);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object object) {

        int i = this.variant;
        // Variant 0 sets action through E0.v_2.e and payload through the E0.t_2.b property on the
        // receiver.
        if (i == 0) {

            E0.k_2 receiver = (E0.k_2) object;
            J5.l_2.e(receiver, "$this$semantics");
            E0.v_2.e(receiver, this.action);
            E0.w_2 property = E0.t_2.b;
            P5.e_2 delegate = E0.v_2.a[0];
            property.a(receiver, this.payload);
            return t5.z_2.a;

        } else if (i != 1) {

            Browsing state = (Browsing) object;
            J5.l_2.e(state, "it");
            // Builds a new Browsing from copy, replacing the action slot with a BrowsingAction
            // made from action and payload; the other arguments passed are null, 0 or false.
            return Browsing.copy(state, null, 0, new BrowsingAction(this.action, this.payload), null, null, null, false, false, null, 2031);

        }

        // Variant 1 adds three fields to the builder: t set to "submit", obs to action and id to
        // payload.
        k6.x_2 builder = (k6.x_2) object;
        J5.l_2.e(builder, "$this$ask");
        Z1.y_2.y(builder, "t", "submit");
        Z1.y_2.y(builder, "obs", this.action);
        Z1.y_2.y(builder, "id", this.payload);
        return t5.z_2.a;
    }


}
