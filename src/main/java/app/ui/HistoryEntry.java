package app.ui;

/**
 * Shared composable content of the account and plan buttons, built once when the class
 * initializes (like PhoneComposables).
 */
public abstract class HistoryEntry {
    /** Label of the text button that opens the plans from the free-plan account card. */
    public static final lambda.ThemeToken buttonContent = new lambda.ThemeToken(-1519593011, new PlanTexts("See plans"), false);
}
