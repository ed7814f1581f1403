// Stand-in for a Compose type (renamed); members as its callers use them.
package L0;

public class F {
    public F() {}
    /** ResourceFont(resId, weight, style, variationSettings, loadingStrategy). */
    public int a; public L0.z_2 b; public int c; public L0.y_2 d; public int e;
    public F(int resId, L0.z_2 weight, int style, L0.y_2 settings, int loadingStrategy) {
        a = resId; b = weight; c = style; d = settings; e = loadingStrategy;
    }
}
