package app.ui;

/**
 * graphicsLayer block of a voice stage part: visible holds the stage's progress (0 hidden, 1 shown); the part
 * fades from startAlpha to 1 and moves from distance + startOffset down to 0 as it shows.
 */
public final class VoiceStageHelper implements functions.Lambda1 {
    public final app.node.StateHolder visible;
    public final float distance;
    public final float startAlpha;
    public final float startOffset;
    public float alpha;
    public float translationY;

    public VoiceStageHelper(app.node.StateHolder visible, float distance, float startAlpha, float startOffset) {
        this.visible = visible;
        this.distance = distance;
        this.startAlpha = startAlpha;
        this.startOffset = startOffset;
    }

    @Override
    public final Object invoke(Object layerScope) {
        Object v = visible.getValue();
        float progress = v instanceof Number ? ((Number) v).floatValue() : Boolean.TRUE.equals(v) ? 1.0F : 0.0F;
        progress = Math.max(0.0F, Math.min(1.0F, progress));
        alpha = startAlpha + (1.0F - startAlpha) * progress;
        translationY = (distance + startOffset) * (1.0F - progress);
        return kotlin.Unit.INSTANCE;
    }
}
