package app.ui;

/**
 * The composable bodies SharedComposables hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class SharedComposableBodies extends EmptyComposableBody {
    public static final SharedComposableBodies FIRST_CONTENT = new SharedComposableBodies(0);
    public static final SharedComposableBodies SECOND_CONTENT = new SharedComposableBodies(1);
    /** Which body this is. */
    public final int kind;

    public SharedComposableBodies(int kind) {
        super(-1357100000 + kind);
        this.kind = kind;
    }
}
