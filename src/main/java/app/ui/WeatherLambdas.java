package app.ui;

/**
 * The composable bodies WeatherComposables holds under ComposableLambda keys (header, hour row, extra row, footer
 * row): each constant is one body picked by its number, called with (composer, changed) or, as a slot content, with
 * (scope, composer, changed). What each body drew was cut out of the given files with its strings; a body here keeps
 * its place in the group structure and emits nothing.
 */
public final class WeatherLambdas extends EmptyComposableBody {
    public static final WeatherLambdas header = new WeatherLambdas(0);
    public static final WeatherLambdas hourRow = new WeatherLambdas(1);
    public static final WeatherLambdas extraRow = new WeatherLambdas(2);
    public static final WeatherLambdas footerRow = new WeatherLambdas(3);
    /** Which body this is. */
    public final int kind;

    public WeatherLambdas(int kind) {
        super(-1358200000 + kind);
        this.kind = kind;
    }
}
