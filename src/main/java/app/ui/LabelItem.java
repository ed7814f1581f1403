package app.ui;

/** A row entry that shows only its label text (ScreenContentLambda's text body reads it). */
public final class LabelItem {
    public final String label;

    public LabelItem(String label) {
        this.label = label;
    }
}
