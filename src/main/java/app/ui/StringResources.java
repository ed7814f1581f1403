package app.ui;

/**
 * Composable bodies held once for the session menu (ShowcaseSlotContent's dropdown): the label and
 * leading icon of its two entries. What each body drew was cut out of the given files with its
 * strings; a body here keeps its place in the group structure and emits nothing.
 */
public final class StringResources extends EmptyComposableBody {
    public static final V.b_2 firstLabel = new V.b_2(-1358160000, new StringResources(0), false);
    public static final V.b_2 firstIcon = new V.b_2(-1358160001, new StringResources(1), false);
    public static final V.b_2 secondLabel = new V.b_2(-1358160002, new StringResources(2), false);
    public static final V.b_2 secondIcon = new V.b_2(-1358160003, new StringResources(3), false);
    /** Which body this is. */
    public final int kind;

    public StringResources(int kind) {
        super(-1358160000 - kind);
        this.kind = kind;
    }
}
