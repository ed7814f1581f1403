package app.ui;

/**
 * The composable bodies ComposableHolder hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class CardSurfaceHolder extends EmptyComposableBody {
    public static final CardSurfaceHolder Instance = new CardSurfaceHolder(0);
    /** Which body this is. */
    public final int kind;

    public CardSurfaceHolder(int kind) {
        super(-1356900000 + kind);
        this.kind = kind;
    }
}
