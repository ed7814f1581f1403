package app.ui;

/**
 * Labels of the welcome screens' text buttons, built once (WelcomeLambda cases 23 and 25): the
 * choice screen's bottom button and the sign-in screen's browser button. The second pair names the
 * same labels as WelcomeScreenContent reads them.
 */
public abstract class WelcomeButtonContents {
    public static final V.b_2 continueButtonContent = new V.b_2(-1887717127, ButtonContent.variant6, false);
    public static final V.b_2 secondaryActionContent = new V.b_2(-1887717128, ButtonContent.variant8, false);
    public static final V.b_2 signOutButtonContent = continueButtonContent;
    public static final V.b_2 browserSignInButtonContent = secondaryActionContent;
}
