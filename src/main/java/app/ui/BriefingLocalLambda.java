package app.ui;

/**
 * One-argument lambdas cached by BriefingScreenKt: kinds 26 and 28 are semantics blocks (the title
 * and chip header are headings), kinds 27 and 29 the transition specs of the status line and the
 * source state. Headings and transitions draw nothing here, so each block only returns.
 */
public final class BriefingLocalLambda implements I5.c_2 {
    public final int kind;

    public BriefingLocalLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return t5.z_2.a;
    }
}
