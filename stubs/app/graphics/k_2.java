// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class k_2 {
    public android.graphics.BlendModeColorFilter a;
    public k_2() {}
}
