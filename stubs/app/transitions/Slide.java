// Stand-in for a Compose type (renamed); members as its callers use them.
package app.transitions;

public class Slide {
    public Slide() {}
    public Slide(app.material.OffsetLambda p0, app.animation.SpringSpec p1) {}
}
