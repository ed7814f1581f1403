package app.ui;

/**
 * Pointer-input block of the chart for taps. The stand-in renderer delivers no pointer events,
 * so the block keeps the current pick.
 */
public final class ChartTapInput implements J5.e_2 {
    public final ChartAnimation animation;
    public final Object completion;

    public ChartTapInput(ChartAnimation animation, Object completion) {
        this.animation = animation;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
