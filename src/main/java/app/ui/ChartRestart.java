package app.ui;

/** Restart block of WeatherScreens.weatherChart: draws the chart again with its stored arguments. */
public final class ChartRestart implements I5.e_2 {
    public final long line;
    public final ChartData data;
    public final Z.q_2 modifier;
    public final int changed;
    public final int kind;

    public ChartRestart(long line, ChartData data, Z.q_2 modifier, int changed, int kind) {
        this.line = line;
        this.data = data;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        WeatherScreens.weatherChart(this.line, this.data, this.modifier, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
