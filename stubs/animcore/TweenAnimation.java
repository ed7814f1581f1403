// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class TweenAnimation {
    public TweenAnimation() {}
    public TweenAnimation(int p0, int p1, animcore.BezierEasing p2) {}
}
