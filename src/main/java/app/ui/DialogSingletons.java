package app.ui;

/**
 * Composable singletons of the long-text dialog (ScreenContent kind 2): the close icon of its title
 * row and the label of its dismiss button.
 */
public abstract class DialogSingletons {
    public static final V.b_2 closeButtonContent = new V.b_2(-1358190001, new LaunchCoroutine.Icon("Close"), false);
    public static final V.b_2 dismissButtonContent = TextRows.label(-1358190002, "Close");
}
