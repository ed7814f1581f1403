package app.ui;

/**
 * The composable bodies WeatherKeys hold under ComposableLambda keys: each constant is one body picked by
 * its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed).
 * What each body drew was cut out of the given files with its strings; a body here keeps its place in
 * the group structure and emits nothing, so the slot it fills shows no content.
 */
public final class ThemeColorTokens extends EmptyComposableBody {
    public static final ThemeColorTokens lambda10Body = new ThemeColorTokens(0);
    public static final ThemeColorTokens lambda11Body = new ThemeColorTokens(1);
    public static final ThemeColorTokens lambda14Body = new ThemeColorTokens(2);
    public static final ThemeColorTokens lambda15Body = new ThemeColorTokens(3);
    public static final ThemeColorTokens lambda18Body = new ThemeColorTokens(4);
    public static final ThemeColorTokens lambda21Body = new ThemeColorTokens(5);
    public static final ThemeColorTokens lambda22Body = new ThemeColorTokens(6);
    public static final ThemeColorTokens lambda24Body = new ThemeColorTokens(7);
    public static final ThemeColorTokens lambda2Body = new ThemeColorTokens(8);

    /** Which body this is. */
    public final int kind;

    public ThemeColorTokens(int kind) {
        super(-1357500000 + kind);
        this.kind = kind;
    }
}
