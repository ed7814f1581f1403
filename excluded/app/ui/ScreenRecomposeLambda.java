/*
 * Two-argument callback that calls IntroScreensKt.ChoiceButton again with the captured navigator,
 * timeout, texts, enabled flag and click handler. The second argument is only cast. The int
 * forwarded is the captured flags with bit 0 set, passed through N.d_2.Z.
 */
package app.ui;

public final class ScreenRecomposeLambda implements J5.e_2 {

    public final l0.f_2 navigator;
    public final long timeoutMillis;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final J5.a_2 onClick;
    public final int flags;

    public ScreenRecomposeLambda(l0.f_2 navigator, long timeoutMillis, String title, String subtitle, boolean enabled, J5.a_2 onClick, int flags) {
        this.navigator = navigator;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        ((Integer) p2).intValue();
        int flags = this.flags;
        IntroScreensKt.ChoiceButton(this.navigator, this.timeoutMillis, this.title, this.subtitle, this.enabled, this.onClick, composer, N.d_2.Z(flags | 1));
        return u5.z_2.a;
    }
}
