// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class j3_2 {
    public static K.j3_2 a = new K.j3_2();
    public j3_2() {}
    /** SliderDefaults.Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize, trackInsideCornerSize): drawing only, nothing to record. */
    public void b(K.y3_2 state, java.lang.Object modifier, boolean enabled, K.d3_2 colors, java.lang.Object drawStopIndicator, java.lang.Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, N.p_2 composer, int changed) {}
    public static K.d3_2 e(java.lang.Object p0) { return null; }
}
