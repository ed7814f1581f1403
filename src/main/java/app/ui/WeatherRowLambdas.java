package app.ui;

/**
 * The composable bodies WeatherComposables holds for the day row and the details panel: each constant is one body
 * picked by its number, called with (composer, changed) or, as a slot content, with (scope, composer, changed). What
 * each body drew was cut out of the given files with its strings; a body here keeps its place in the group structure
 * and emits nothing.
 */
public final class WeatherRowLambdas extends EmptyComposableBody {
    public static final WeatherRowLambdas dayRow = new WeatherRowLambdas(0);
    public static final WeatherRowLambdas detailsPanel = new WeatherRowLambdas(1);
    /** Which body this is. */
    public final int kind;

    public WeatherRowLambdas(int kind) {
        super(-1358210000 + kind);
        this.kind = kind;
    }
}
