package app.ui;

/**
 * Pointer-input block of the chart for drags. The stand-in renderer delivers no pointer events,
 * so the block has nothing to read; a drag that ends leaves no point picked.
 */
public final class ChartDragInput implements J5.e_2 {
    public final ChartAnimation animation;
    public final Object runtime;
    public final Object completion;

    public ChartDragInput(ChartAnimation animation, Object runtime, Object completion) {
        this.animation = animation;
        this.runtime = runtime;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object pointerScope, Object continuation) {
        this.animation.selected = -1;
        return kotlin.Unit.INSTANCE;
    }
}
