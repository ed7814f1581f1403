// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class RelativeVerticalTo {
    public RelativeVerticalTo() {}
    public RelativeVerticalTo(float p0) {}
}
