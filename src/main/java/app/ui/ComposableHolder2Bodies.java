package app.ui;

/**
 * The composable bodies ComposableHolder2 hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ComposableHolder2Bodies extends EmptyComposableBody {
    public static final ComposableHolder2Bodies lambda1Body = new ComposableHolder2Bodies(0);
    /** Which body this is. */
    public final int kind;

    public ComposableHolder2Bodies(int kind) {
        super(-1357300000 + kind);
        this.kind = kind;
    }
}
