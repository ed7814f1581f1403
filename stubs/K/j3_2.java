// Stand-in for androidx.compose.material3.SliderDefaults (renamed); members as its callers use them.
package K;

public class j3_2 {
    public static K.j3_2 a = new K.j3_2();
    public j3_2() {}
    /** SliderDefaults.Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize): drawing only, nothing to record. */
    public void b(K.y3_2 state, java.lang.Object modifier, boolean enabled, K.d3_2 colors, java.lang.Object drawStopIndicator, java.lang.Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, N.p_2 composer, int changed) {}
    /**
     * The default SliderColors of a ColorScheme (K.f0_2, also named K.g0_2): thumb and active track primary, active
     * ticks onPrimary, inactive track secondaryContainer, inactive ticks onSecondaryContainer; disabled parts onSurface
     * at 38% (the inactive track at 12%).
     */
    public static K.d3_2 e(java.lang.Object p0) {
        K.f0_2 scheme = (K.f0_2) p0;
        long disabled = alpha(scheme.q, 0.38F);
        return new K.d3_2(scheme.a, scheme.a, scheme.b, scheme.h, scheme.i, disabled, disabled, disabled, alpha(scheme.q, 0.12F), disabled);
    }

    /** Color.copy(alpha): a packed sRGB Color keeps ARGB in its high 32 bits. */
    static long alpha(long color, float alpha) {
        long argb = (color >>> 32) & 0xFFFFFFL;
        return ((((long) Math.round(alpha * 255.0F)) << 24) | argb) << 32;
    }
}
