package app.ui;

/**
 * The composable bodies ComposableHolder22 hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ComposableSingletonBodies extends EmptyComposableBody {
    public static final ComposableSingletonBodies holder22Lambda1Body = new ComposableSingletonBodies(0);
    public static final ComposableSingletonBodies holder22Lambda2Body = new ComposableSingletonBodies(1);
    /** The icon of the in-app message card's trailing icon button (WeatherCardContent). */
    public static final ComposableSingletonBodies holder22IconButtonBody = new ComposableSingletonBodies(2);
    /** Which body this is. */
    public final int kind;

    public ComposableSingletonBodies(int kind) {
        super(-1357200000 + kind);
        this.kind = kind;
    }
}
