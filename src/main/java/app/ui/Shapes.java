package app.ui;

/**
 * Composable bodies held once for the conversation header (ConversationHeaderContent: the content of the session
 * menu button): each constant is one body picked by its number, called with (composer, changed) or, as a slot
 * content, with (scope, composer, changed). What each body drew was cut out of the given files with its strings; a
 * body here keeps its place in the group structure and emits nothing.
 */
public final class Shapes extends EmptyComposableBody {
    public static final V.b_2 menuButtonContent = new V.b_2(-1358150000, new Shapes(0), false);
    /** Which body this is. */
    public final int kind;

    public Shapes(int kind) {
        super(-1358150000 + kind);
        this.kind = kind;
    }
}
