/*
 * Callback that calls IntroScreensKt.StepList for kind 0 and IntroScreensKt.AnimatedGreeting for
 * any other kind, passing the captured IntroState and enabled flag. The second argument is only
 * cast, and the int forwarded is flags | 1 passed through N.d_2.Z.
 */
package app.ui;

public final class ToggleRecomposeLambda implements J5.e_2 {

    public final int kind;
    public final IntroState state;
    public final boolean enabled;
    public final int flags;

    public ToggleRecomposeLambda(IntroState state, boolean enabled, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            case 0: {
                int changed = N.d_2.Z(flags | 1);
                IntroScreensKt.StepList(state, enabled, composer, changed);
                return u5.z_2.a;
            }
            // Every kind other than 0 lands here, not just 1.
            default: {
                int changed = N.d_2.Z(flags | 1);
                IntroScreensKt.AnimatedGreeting(state, enabled, composer, changed);
                return u5.z_2.a;
            }
        }
    }
}
