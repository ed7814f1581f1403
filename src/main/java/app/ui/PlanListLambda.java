// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlanList (status constructor) and of ErrorState (text constructor). */
public final class PlanListLambda implements I5.e_2 {
    private int changed;
    private Float fraction;
    private int kind;
    private String message;
    private I5.a_2 onRetry;
    private app.miri.agent.LocalQuotaStatus quota;
    private subscription.SubscriptionStatus status;
    private String title;
    public PlanListLambda(subscription.SubscriptionStatus status, Float fraction, app.miri.agent.LocalQuotaStatus quota, int changed, int kind) {
        this.status = status;
        this.fraction = fraction;
        this.quota = quota;
        this.changed = changed;
        this.kind = kind;
    }
    public PlanListLambda(String title, String message, I5.a_2 onRetry, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        if (kind == 12) PlanScreens.ErrorState(title, message, onRetry, c, N.d_2.X(this.changed | 1));
        else PlanScreens.PlanList(status, fraction, quota, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
