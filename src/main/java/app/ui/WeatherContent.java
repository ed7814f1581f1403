/*
 * Recomposition lambda that redraws one weather section for a fixed report: variant 2 the
 * conditions header, 3 the current details, 4 the weekly forecast, and 0, 1 or any other value the
 * daily forecast. On every call the stored changed mask has bit 1 set and is then passed through
 * N.d_2.X before it reaches the section function.
 */
package app.ui;

public final class WeatherContent implements I5.e_2 {
    public final int variant;

    public final int changed;
    public final WeatherCardData report;

    public WeatherContent(WeatherCardData weatherReport, int changed, int variant) {
        this.variant = variant;
        this.report = weatherReport;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // The first argument must be the composer, and the cast throws if it is anything else.
        N.p_2 current = (N.p_2) composer;
        ((Integer) obj).intValue();

        switch (this.variant) {
            case 0 -> {
                // changed | 1 forces the lowest bit on, so 6 becomes 7 while 7 stays 7, before
                // N.d_2.X receives it.
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.dailyForecast(this.report, current, updated);
                return t5.z_2.a;
            }
            case 1 -> {
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.dailyForecast(this.report, current, updated);
                return t5.z_2.a;
            }
            case 2 -> {
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.conditionsHeader(this.report, current, updated);
                return t5.z_2.a;
            }
            case 3 -> {
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.currentDetails(this.report, current, updated);
                return t5.z_2.a;
            }
            case 4 -> {
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.weeklyForecast(this.report, current, updated);
                return t5.z_2.a;
            }
            default -> {
                int updated = N.d_2.X(this.changed | 1);
                WeatherUiKt.dailyForecast(this.report, current, updated);
                return t5.z_2.a;
            }
        }
    }
}
