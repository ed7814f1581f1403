package app.ui;

/**
 * Launched effect of WeatherScreens.weatherChart keyed on the animations flag: records when the
 * intro starts and brings the line to fully drawn (no frame clock here, so the intro ends at once).
 */
public final class ChartIntroEffect implements J5.e_2 {
    public final boolean animate;
    public final ChartAnimation animation;
    public final N.h0_2 startTime;
    public final N.c0_2 data;
    public final Object completion;

    public ChartIntroEffect(boolean animate, ChartAnimation animation, N.h0_2 startTime, N.c0_2 data, Object completion) {
        this.animate = animate;
        this.animation = animation;
        this.startTime = startTime;
        this.data = data;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.animate) {
            this.startTime.i(System.currentTimeMillis());
        }
        this.animation.progress = 1.0F;
        return kotlin.Unit.INSTANCE;
    }
}
