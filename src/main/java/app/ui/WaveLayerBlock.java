package app.ui;

/** Draw block of IntroIconsKt.WaveIndicator: five dots in the tint whose heights follow a sine wave at the given phase. */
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
            for (int i = 0; i < 5; i++) {
                // Still (not animating), every dot sits at the middle line.
                float lift = animate ? (float) Math.sin(phase + i * 0.9F) : 0.0F;
                app.draw.DrawScope.drawCircle((app.draw.DrawScope) drawScope, new g0.s_2(tint), 3.0F + lift, null, null, 0);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
