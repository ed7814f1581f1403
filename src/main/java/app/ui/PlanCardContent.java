package app.ui;

import subscription.PlanOffer;

/** Content of one plan card: name, price per period, and the current-plan or recommended mark. */
public final class PlanCardContent implements I5.e_2 {
    public final boolean selected;
    public final String name;
    public final boolean current;
    public final boolean recommended;
    public final PlanOffer offer;

    public PlanCardContent(boolean selected, String name, boolean current, boolean recommended, PlanOffer offer) {
        this.selected = selected;
        this.name = name;
        this.current = current;
        this.recommended = recommended;
        this.offer = offer;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (!PlanTexts.skip(changed, composer)) {
            PlanTexts.text(name, composer);
            PlanTexts.text(offer.price + " / " + PlanScreens.formatPeriod(offer.period, composer), composer);
            if (current) {
                PlanTexts.text("Current plan", composer);
            } else if (recommended) {
                PlanTexts.text("Recommended", composer);
            }
        }
        return t5.z_2.a;
    }
}
