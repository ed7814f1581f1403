// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class v3_2 {
    public v3_2() {}
    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) */
    public static void b(float p0, java.lang.Object p1, Z.q_2 p2, boolean p3, java.lang.Object p4, int p5, java.lang.Object p6, K.d3_2 p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { N.Emit.slider(p9, p0, p1); }
}
