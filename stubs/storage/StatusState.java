// Stand-in for okio.Path under a second renamed name.
package storage;

public class StatusState extends filesystem.FilePath {
    public StatusState(okio.Path path) {
        super(path);
    }
}
