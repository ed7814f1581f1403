// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class AnimationSpecs {
    public AnimationSpecs() {}
    public static java.lang.Object tween(int p0, int p1, java.lang.Object p2, int p3) { return null; }
}
