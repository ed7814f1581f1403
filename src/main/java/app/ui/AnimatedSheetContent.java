/*
 * Shows a bottom sheet for a pending request read from owner. Kind 0 treats the value as a
 * ChoicePick and calls AppStateUtils.choiceSheet, and any other kind treats it as a
 * ContactPickRequest and calls AppStateUtils.contactSheet. While owner holds null nothing is
 * emitted. For a present request, two callbacks are built from the view model and that request.
 * They are stored in the composer's slots and reused until either object changes, then passed with
 * the modifier to the sheet.
 */
package app.ui;

import app.miri.ChoicePick;
import app.voice.ContactPickRequest;
import app.miri.UiActionLambda;
import app.agent.QueuedAction;

public final class AnimatedSheetContent implements I5.f_2 {
    /**
     * Branch selector read on every call of d: 0 picks the choice sheet and every other value the
     * contact sheet, so the type of owner's value must match it or the cast fails.
     */
    public final int kind;
    public final N.b0_2 owner;
    public final AgentUiActions viewModel;
    public final Z.q_2 modifier;

    public AnimatedSheetContent(N.b0_2 state, AgentUiActions agentUiActions, Z.q_2 modifier, int kind) {
        this.kind = kind;
        this.owner = state;
        this.viewModel = agentUiActions;
        this.modifier = modifier;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        N.p_2 composer = (N.p_2) obj2;
        switch (i) {
            case 0:
                ChoicePick choicePick = (ChoicePick) this.owner.getValue();
                if (choicePick != null) {
                    composer.Q(343905232);
                    AgentUiActions agentUiActions = this.viewModel;
                    // The non-short-circuit | makes both h checks run on every pass, so the second
                    // is still recorded when the first already reports a change.
                    boolean zChangedInstance = composer.h(agentUiActions) | composer.h(choicePick);
                    Object objRememberedValue = composer.G();
                    N.V_2 emptyMarker = N.l_2.a;
                    // Rebuild when either instance changed or the slot still holds the N.l_2.a
                    // marker, as on the first pass; otherwise the cached lambda is reused.
                    if (zChangedInstance || objRememberedValue == emptyMarker) {
                        objRememberedValue = new UiActionLambda(8, agentUiActions, choicePick);
                        composer.a0(objRememberedValue);
                    }
                    I5.c_2 function1 = (I5.c_2) objRememberedValue;
                    composer.p(false);
                    composer.Q(343906861);
                    boolean zChangedInstance2 = composer.h(agentUiActions) | composer.h(choicePick);
                    Object objRememberedValue2 = composer.G();
                    if (zChangedInstance2 || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new QueuedAction(12, agentUiActions, choicePick);
                        composer.a0(objRememberedValue2);
                    }
                    I5.a_2 function0 = (I5.a_2) objRememberedValue2;
                    composer.p(false);
                    AppStateUtils.choiceSheet(choicePick, function1, function0, this.modifier, composer, 0);
                }
                break;
            default:
                // Same cached-callback sequence as case 0, with its own group keys and lambda
                // tags, for a contact request.
                ContactPickRequest contactPick = (ContactPickRequest) this.owner.getValue();
                if (contactPick != null) {
                    composer.Q(-991441259);
                    AgentUiActions agentUiActions2 = this.viewModel;
                    boolean zChangedInstance3 = composer.h(agentUiActions2) | composer.h(contactPick);
                    Object objRememberedValue3 = composer.G();
                    N.V_2 emptyMarker2 = N.l_2.a;
                    if (zChangedInstance3 || objRememberedValue3 == emptyMarker2) {
                        objRememberedValue3 = new UiActionLambda(9, agentUiActions2, contactPick);
                        composer.a0(objRememberedValue3);
                    }
                    I5.c_2 function12 = (I5.c_2) objRememberedValue3;
                    composer.p(false);
                    composer.Q(-991439594);
                    boolean zChangedInstance4 = composer.h(agentUiActions2) | composer.h(contactPick);
                    Object objRememberedValue4 = composer.G();
                    if (zChangedInstance4 || objRememberedValue4 == emptyMarker2) {
                        objRememberedValue4 = new QueuedAction(14, agentUiActions2, contactPick);
                        composer.a0(objRememberedValue4);
                    }
                    I5.a_2 function02 = (I5.a_2) objRememberedValue4;
                    composer.p(false);
                    AppStateUtils.contactSheet(contactPick, function12, function02, this.modifier, composer, 0);
                }
                break;
        }
        return t5.z_2.a;
    }
}
