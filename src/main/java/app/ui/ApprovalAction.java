package app.ui;

import app.agent2.Approval;

/**
 * The approval card's buttons (SettingsContent case 4): calls onDecision with the approval's
 * requestId and the decision, TRUE for kind 0 (approve) and FALSE for kind 1 (deny).
 */
public final class ApprovalAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 onDecision;
    public final Approval approval;
    public final int kind;

    public ApprovalAction(kotlin.jvm.functions.Function2 onDecision, Approval approval, int kind) {
        this.onDecision = onDecision;
        this.approval = approval;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onDecision.invoke(this.approval.requestId, this.kind == 0 ? Boolean.TRUE : Boolean.FALSE);
        return t5.z_2.a;
    }
}
