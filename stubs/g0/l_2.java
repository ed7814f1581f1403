// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class l_2 {
    public static g0.l_2 a = new g0.l_2();
    public l_2() {}
    /** BlendModeColorFilterHelper.BlendModeColorFilter(color, blendMode): compose BlendMode ordinals follow android.graphics.BlendMode's order. */
    public android.graphics.BlendModeColorFilter a(long color, int blendMode) {
        return new android.graphics.BlendModeColorFilter(g0.J_2.E(color), android.graphics.BlendMode.values()[blendMode]);
    }
}
