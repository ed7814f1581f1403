/*
 * Builds one of three button contents, chosen by mode, each time it is called with a composer and
 * a flags value. Unless the skip path is taken, it reuses or builds an ActionCallback bound to the
 * shared state and viewModel, then passes it with a fixed content lambda to K.Z0_2.k. The first
 * constructor supplies modes 0 and 1. The second always gives 2, which runs the default branch.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
    /**
     * Mode 0 uses ActionCallback kind 1 and mode 1 uses kind 3. Any other value runs the default
     * branch with kind 5.
     */
    public final int mode;
    public final N.b0_2 state;
    public final AgentUiActions viewModel;

    public ActionButtonLambda(int mode, N.b0_2 mutableState, AgentUiActions agentUiActions) {
        this.mode = mode;
        this.state = mutableState;
        this.viewModel = agentUiActions;
    }

    /**
     * Fixes mode to 2, so instances built here always run the default branch.
     */
    public ActionButtonLambda(AgentUiActions agentUiActions, N.b0_2 mutableState) {
        this.mode = 2;
        this.viewModel = agentUiActions;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        N.b0_2 state = this.state;
        N.V_2 emptyMarker = N.l_2.a;
        AgentUiActions agentUiActions = this.viewModel;
        switch (this.mode) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                // Only the low two bits of the flags count. Flags 6 gives 6 & 3 = 2, so if x()
                // also returns true, K() is called and nothing is built. Flags 7 gives 3 and
                // always builds.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-340256534);
                    // The non-short-circuit | calls both f(state) and h(agentUiActions) on every
                    // pass, even when the first is already true. A new callback is made and stored
                    // with a0 if either is true or if G() returns the empty marker.
                    boolean z = composer.f(state) | composer.h(agentUiActions);
                    Object remembered = composer.G();
                    if (z || remembered == emptyMarker) {
                        remembered = new ActionCallback(1, state, agentUiActions);
                        composer.a0(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // Closes the group opened by Q above, so each Q must stay paired with this
                    // p(false).
                    composer.p(false);
                    s.g0_2 defaultPadding = K.D_2.a;
                    K.Z0_2.k(function0, null, false, null, K.D_2.e(((K.g0_2) composer.k(K.i0_2.a)).w, composer), null, null, null, null, ChipStyles.firstActionContent, composer, 805306368, 494);
                }
                return unit;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(69003579);
                    boolean z2 = composer.f(state) | composer.h(agentUiActions);
                    Object remembered = composer.G();
                    if (z2 || remembered == emptyMarker) {
                        remembered = new ActionCallback(3, state, agentUiActions);
                        composer.a0(remembered);
                    }
                    Function0 function02 = (Function0) remembered;
                    composer.p(false);
                    K.Z0_2.k(function02, null, false, null, null, null, null, null, null, ChipStyles.secondActionContent, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                N.p_2 composer = (N.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1018117650);
                    // Only the viewModel check decides a rebuild here. A stored callback keeps the
                    // state it was built with until h returns true or nothing is stored yet.
                    boolean h = composer.h(agentUiActions);
                    Object remembered = composer.G();
                    if (h || remembered == emptyMarker) {
                        remembered = new ActionCallback(5, state, agentUiActions);
                        composer.a0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    K.Z0_2.k(onClick, null, false, null, null, null, null, null, null, ComposableLambdaCache.actionContent, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
