// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class MoveTo {
    public MoveTo() {}
    public MoveTo(float p0, float p1) {}
}
