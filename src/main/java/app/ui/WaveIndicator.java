package app.ui;

/**
 * The intro pages' illustrations, each one of the intro's animations (IntroIconsKt); started is
 * true while the page is the one shown, which runs its animation.
 */
public abstract class WaveIndicator {

    /** The listening page: the sound wave in the page's glow colour. */
    public static final void FirstPageIllustration(long glow, boolean started, N.p_2 composer, int changed) {
        IntroIconsKt.WaveIndicator(glow, started, composer, changed);
    }

    /** The doing page: the first steps appearing one by one. */
    public static final void SecondPageIllustration(int changed, N.p_2 composer, boolean started) {
        IntroIconsKt.ShowFirstStep(changed, composer, started);
    }

    /** The approving page: the step labels appearing one by one. */
    public static final void ThirdPageIllustration(int changed, N.p_2 composer, boolean started) {
        IntroIconsKt.ShowSecondStep(changed, composer, started);
    }

    /** The remembering page: the colour bands of the permissions. */
    public static final void FourthPageIllustration(int changed, N.p_2 composer, boolean started) {
        IntroIconsKt.ColorBands(changed, composer, started);
    }
}
