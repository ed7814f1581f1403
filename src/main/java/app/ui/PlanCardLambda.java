// Restart block of PlanScreens composables: reruns the composable with its own arguments.
package app.ui;

/** Restart block of PlanCard (offer constructor) and of OpenPlanSurface (modifier constructor). */
public final class PlanCardLambda implements I5.e_2 {
    private int changed;
    private boolean flag;
    private Z.q_2 modifier;
    private subscription.PlanOffer offer;
    private I5.a_2 onClick;
    private boolean selected;
    public PlanCardLambda(subscription.PlanOffer offer, boolean selected, boolean flag, I5.a_2 onClick, int changed) {
        this.offer = offer;
        this.selected = selected;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }
    public PlanCardLambda(boolean selected, boolean flag, I5.a_2 onClick, Z.q_2 modifier, int changed) {
        this.selected = selected;
        this.flag = flag;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }
    @Override
    public Object invoke(Object composer, Object changedArg) {
        N.p_2 c = (N.p_2) composer;
        if (offer != null) PlanScreens.PlanCard(offer, selected, flag, onClick, c, N.d_2.X(this.changed | 1));
        else PlanScreens.OpenPlanSurface(selected, flag, onClick, modifier, c, N.d_2.X(this.changed | 1));
        return t5.z_2.a;
    }
}
