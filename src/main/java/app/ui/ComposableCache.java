package app.ui;

/**
 * Composable bodies held once for the workspace sheet (ModalSheetContent: the content of the button that opens the
 * workspace files): each constant is one body picked by its number, called with (composer, changed). What each body
 * drew was cut out of the given files with its strings; a body here keeps its place in the group structure and
 * emits nothing.
 */
public final class ComposableCache extends EmptyComposableBody {
    public static final V.b_2 buttonContent = new V.b_2(-1358130000, new ComposableCache(0), false);
    /** Which body this is. */
    public final int kind;

    public ComposableCache(int kind) {
        super(-1358130000 + kind);
        this.kind = kind;
    }
}
