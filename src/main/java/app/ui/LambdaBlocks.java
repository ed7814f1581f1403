package app.ui;

/**
 * The composable bodies ComposableLambdaCache hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class LambdaBlocks extends EmptyComposableBody {
    public static final LambdaBlocks lambdaCache1Block = new LambdaBlocks(0);
    public static final LambdaBlocks lambdaCache2Block = new LambdaBlocks(1);

    /** Which body this is. */
    public final int kind;

    public LambdaBlocks(int kind) {
        super(-1357400000 + kind);
        this.kind = kind;
    }
}
