package app.ui;

/**
 * Button contents of the browsing-run card (InfoCard): a highlighted card's single button shows a
 * progress mark, a working or resting card's primary button says "Open"; the working card's second
 * icon stops the run, the resting card's closes it.
 */
public abstract class InfoCardIcons {
    public static final V.b_2 highlightedIcon = new V.b_2(-1796614741, new LaunchCoroutine.Icon("Loading"), false);
    public static final V.b_2 activeIcon = TextRows.label(-1796480046, "Open");
    public static final V.b_2 activeSecondaryIcon = new V.b_2(-1796480047, new LaunchCoroutine.Icon("Stop"), false);
    public static final V.b_2 idleIcon = TextRows.label(-1796208362, "Open");
    public static final V.b_2 idleSecondaryIcon = new V.b_2(-1796208363, new LaunchCoroutine.Icon("Close"), false);
}
