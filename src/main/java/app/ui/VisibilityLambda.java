/*
 * Wraps one of four composables that take a changed value, a composer and a boolean, with kind
 * choosing which one, and runs that composable when invoked with a composer.
 */
package app.ui;

public final class VisibilityLambda implements J5.e_2 {
    public final int kind;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * The argument order (enabled, changedFlags, kind) differs from the field order, so callers
     * must pass kind last.
     */
    public VisibilityLambda(boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int kind = this.kind;
        N.p_2 composer2 = (N.p_2) composer;
        ((Integer) flags).intValue();

        switch (kind) {
            case 0:
                // Each branch passes changedFlags with its lowest bit set through N.d_2.Z, and the
                // flags given at invocation are ignored. Any kind other than 0, 1 or 2 shows
                // SecurityScreens.LockNotice.
                IntroIconsKt.ShowFirstStep(N.d_2.Z(changedFlags | 1), composer2, enabled);
                break;
            case 1:
                IntroIconsKt.ShowSecondStep(N.d_2.Z(changedFlags | 1), composer2, enabled);
                break;
            case 2:
                IntroIconsKt.ColorBands(N.d_2.Z(changedFlags | 1), composer2, enabled);
                break;
            default:
                PlanScreens.SelectionMark(N.d_2.Z(changedFlags | 1), composer2, enabled);
                break;
        }
        return u5.z_2.a;
    }
}
