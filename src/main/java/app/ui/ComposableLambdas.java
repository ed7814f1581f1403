package app.ui;

/**
 * Composable bodies held once for UsageNoticeContent (the body of the wide usage card surface): each constant is one
 * body picked by its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in the group
 * structure and emits nothing.
 */
public final class ComposableLambdas extends EmptyComposableBody {
    public static final V.b_2 usageCardContent = new V.b_2(-1358120000, new ComposableLambdas(0), false);
    /** Which body this is. */
    public final int kind;

    public ComposableLambdas(int kind) {
        super(-1358120000 + kind);
        this.kind = kind;
    }
}
