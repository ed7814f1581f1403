package app.ui;

/**
 * Draw block of the chart canvas: draws the line in its color up to the animation's progress and
 * remembers in the layout what it drew (the stand-in draws nothing visible).
 */
public final class ChartDrawer implements J5.c_2 {
    public final N.h0_2 startTime;
    public final ChartAnimation animation;
    public final long line;
    public final ChartLayout layout;

    public ChartDrawer(N.h0_2 startTime, ChartAnimation animation, long line, ChartLayout layout) {
        this.startTime = startTime;
        this.animation = animation;
        this.line = line;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object drawScope) {
        this.layout.lineColor = this.line;
        this.layout.drawnProgress = this.animation.progress;
        this.layout.selected = this.animation.selected;
        return kotlin.Unit.INSTANCE;
    }
}
