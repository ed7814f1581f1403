package app.ui;

/**
 * The composable bodies ChatStyles and ToolbarStyles hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ComposableBodies extends EmptyComposableBody {
    public static final ComposableBodies FooterBody = new ComposableBodies(0);
    public static final ComposableBodies HeaderBody = new ComposableBodies(1);
    public static final ComposableBodies ToolbarBody = new ComposableBodies(2);
    /** Which body this is. */
    public final int kind;

    public ComposableBodies(int kind) {
        super(-1357000000 + kind);
        this.kind = kind;
    }
}
