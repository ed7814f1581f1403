package app.ui;

/** Launched effect keyed on the chart's data: new data clears the picked point. */
public final class ChartDataEffect implements J5.e_2 {
    public final ChartAnimation animation;
    public final Object completion;

    public ChartDataEffect(ChartAnimation animation, Object completion) {
        this.animation = animation;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.animation.selected = -1;
        return kotlin.Unit.INSTANCE;
    }
}
