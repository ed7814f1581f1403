package app.ui;

/**
 * Composable singleton of the usage-limit and review dialog (ReviewDialogContent): the icon of the
 * header row's dismiss button.
 */
public abstract class ReviewComposables {
    public static final V.b_2 dismissIcon = new V.b_2(-1358190101, new LaunchCoroutine.Icon("Close"), false);
}
