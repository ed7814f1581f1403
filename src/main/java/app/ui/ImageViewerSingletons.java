package app.ui;

/**
 * Composable singletons of the full-screen image viewer (ScreenContent's last branch): the icons of
 * its two optional actions and the label of its close button.
 */
public abstract class ImageViewerSingletons {
    public static final V.b_2 firstActionIcon = new V.b_2(-1358190004, new LaunchCoroutine.Icon("Share"), false);
    public static final V.b_2 secondActionIcon = new V.b_2(-1358190005, new LaunchCoroutine.Icon("Save"), false);
    public static final V.b_2 closeLabel = TextRows.label(-1358190006, "Close");
}
