// Stand-in for a Compose type (renamed): R8 outline of vector path code, a new PathBuilder started at (x, y).
package paths;

public class PathFactory {
    public PathFactory() {}
    public static app.vector.PathCommands startAt(float p0, float p1) {
        app.vector.PathCommands path = new app.vector.PathCommands();
        path.moveTo(p0, p1);
        return path;
    }
}
