package app.ui;

/** Draw block of IntroIconsKt.WaveIndicator: five dots in the tint, spread across the canvas, whose heights follow a sine wave at the given phase. */
public final class WaveLayerBlock implements I5.c_2 {
    public final boolean animate;
    public final float phase;
    public final long tint;

    public WaveLayerBlock(boolean animate, float phase, long tint) {
        this.animate = animate;
        this.phase = phase;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object drawScope) {
        if (drawScope instanceof app.draw.DrawScope) {
            Object center = ((app.draw.DrawScope) drawScope).getCenter();
            float x = app.geometry.Offsets.getX(center), y = app.geometry.Offsets.getY(center);
            for (int i = 0; i < 5; i++) {
                // Still (not animating), every dot sits at the middle line.
                float lift = animate ? (float) Math.sin(phase + i * 0.9F) : 0.0F;
                // Dots at 1/6 .. 5/6 of the width; the sine lifts a dot by up to half of the half-height.
                app.draw.DrawScope.drawCircle((app.draw.DrawScope) drawScope, new g0.s_2(tint), 3.0F,
                        app.canvas.Drawing.offset(x + (i - 2) * x / 3.0F, y - lift * y / 2.0F), null, 120);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
