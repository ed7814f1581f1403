// Stand-in for okio.Path (renamed); okio.Path is final, so this carries the real one.
package filesystem;

public class FilePath {
    public final okio.Path path;

    public FilePath(okio.Path path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilePath && ((FilePath) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path.toString();
    }
}
