package app.ui;

/** The label of the notice card's button (PageItemRenderer kind 3), which reads the page aloud. */
public abstract class NoticeButtonContent {
    public static final V.b_2 content = TextRows.label(-1883431655, "Read aloud");
}
