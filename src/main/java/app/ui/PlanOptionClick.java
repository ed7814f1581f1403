/*
 * When invoked, picks a PlanSource from three flags and passes it to the viewModel's onOpenPlans
 * callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlanOptionClick implements Function0 {
    public final AgentUiActions viewModel;
    public final boolean isVoicePlan;
    public final boolean isLocalQuota;
    public final boolean isLocalVoice;

    public PlanOptionClick(AgentUiActions agentUiActions, boolean z, boolean z2, boolean z3) {
        this.viewModel = agentUiActions;
        this.isVoicePlan = z;
        this.isLocalQuota = z2;
        this.isLocalVoice = z3;
    }

    @Override
    public final Object invoke() {
        // Flags are tested in order and the first true one wins, so (false, true, true) gives
        // LOCAL_QUOTA. If all three are false, the result is LIMIT.
        PlanSource source = this.isVoicePlan ? PlanSource.VOICE_PLAN : this.isLocalQuota ? PlanSource.LOCAL_QUOTA : this.isLocalVoice ? PlanSource.LOCAL_VOICE : PlanSource.LIMIT;
        this.viewModel.onOpenPlans.invoke(source);
        return Unit.INSTANCE;
    }
}
