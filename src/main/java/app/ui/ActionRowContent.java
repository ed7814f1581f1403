package app.ui;

/** The account menu's "See plans" label under the name the other screen code uses (HistoryEntry.buttonContent). */
public abstract class ActionRowContent {
    public static final lambda.ThemeToken buttonLabel = HistoryEntry.buttonContent;
}
