/*
 * Callback that calls one of four card or list-item composables again, chosen by kind. Its
 * captured values are stored as plain Objects and cast back in invoke. The second argument is only
 * type-checked, and the int forwarded is always changed | 1 passed through N.d_2.Z.
 */
package app.ui;

import app.checkout.Filter;
import app.checkout.Track;

public final class DialogRecomposeLambda implements J5.e_2 {

    public final int kind;
    /**
     * The types held in text, tag and action depend on kind. Kind 0 holds Strings; kind 1 holds
     * AgentUiState, AgentUiActions and J5.a_2; kind 2 holds a ToggleItem and two J5.a_2. Any other
     * kind holds a Track, a Filter and an AgentUiActions. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object text;
    public final Object tag;
    public final Object action;
    public final boolean enabled;
    public final int changed;

    /**
     * Always builds kind 1, the AppTopBar branch, which puts the state in text and the actions in
     * tag.
     */
    public DialogRecomposeLambda(AgentUiState state, AgentUiActions actions, J5.a_2 action, boolean enabled, int changed) {
        this.kind = 1;
        this.text = state;
        this.tag = actions;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Here enabled comes before action, unlike the order of the fields.
     */
    public DialogRecomposeLambda(Object text, Object tag, boolean enabled, Object action, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.tag = tag;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) p1;
        switch (kind) {
            case 0: {
                ((Integer) p2).getClass();
                int changed = N.d_2.Z(this.changed | 1);
                ActionCards.renderCard((String) this.text, (String) this.tag, this.enabled, this.action, composer, changed);
                return u5.z_2.a;
            }
            case 1: {
                ((Integer) p2).getClass();
                int changed = N.d_2.Z(this.changed | 1);
                ActionCards.AppTopBar((AgentUiState) this.text, (AgentUiActions) this.tag, (J5.a_2) this.action, this.enabled, composer, changed);
                return u5.z_2.a;
            }
            case 2: {
                ((Integer) p2).intValue();
                int changed = N.d_2.Z(this.changed | 1);
                ToggleCards.ToggleCard((ToggleItem) this.text, (J5.a_2) this.tag, this.enabled, (J5.a_2) this.action, composer, changed);
                return u5.z_2.a;
            }
            default: {
                ((Integer) p2).intValue();
                int changed = N.d_2.Z(this.changed | 1);
                TrackViews.TrackItem((Track) this.text, (Filter) this.tag, this.enabled, (AgentUiActions) this.action, composer, changed);
                return u5.z_2.a;
            }
        }
    }
}
