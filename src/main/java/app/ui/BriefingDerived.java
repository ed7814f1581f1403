package app.ui;

/**
 * Small lambdas of BriefingScreenKt: kind 12 the derived "scrolled" flag of the content's scroll
 * state (the scroll stand-in keeps no position, so it stays false); kind 11 the sphere's wrapped
 * tap, which calls the caller's onTap.
 */
public final class BriefingDerived implements I5.a_2 {
    public final Object target;
    public final int kind;

    public BriefingDerived(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 11) {
            ((kotlin.jvm.functions.Function0) this.target).invoke();
            return t5.z_2.a;
        }
        return Boolean.FALSE;
    }
}
