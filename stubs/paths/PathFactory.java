// Stand-in for a Compose type (renamed); members as its callers use them.
package paths;

public class PathFactory {
    public PathFactory() {}
    public static java.lang.Object startAt(float p0, float p1) { return null; }
}
