package app.ui;

/**
 * Labels of the browser bar's buttons (the agent's browser, ProfileContentLambda case 4), each a
 * shared content built once: take over and not now when the agent asks the user to take over,
 * hand back while the user holds the browser, open and not now while a question waits.
 */
public abstract class AgentBarButtonContent {
    /** Button: the user takes the browser when the agent asked. */
    public static final V.b_2 askedConfirm = new V.b_2(-1305925120, ButtonContent3.ButtonStringE, false);
    /** TextButton: the user declines the agent's request. */
    public static final V.b_2 askedDismiss = new V.b_2(-1305925121, ButtonContent3.TextButtonStringO, false);
    /** Button: the user hands the browser back to the agent. */
    public static final V.b_2 userConfirm = new V.b_2(-1305896963, ButtonContent3.ButtonStringF, false);
    /** Button: the user opens the browser to answer the agent's question. */
    public static final V.b_2 questionAnswer = new V.b_2(-1305876171, ButtonContent3.ButtonStringG, false);
    /** TextButton: the user dismisses the question. */
    public static final V.b_2 questionDismiss = new V.b_2(-1305876172, ButtonContent3.TextButtonStringN, false);
}
