// Stand-in for okio.FileSystem under a second renamed name (stat = metadata).
package storage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActionHandler extends filesystem.FileStore {
    public ActionHandler(okio.FileSystem delegate) {
        super(delegate);
    }

    public ActionHandler() {
        super();
    }

    @Override
    protected filesystem.FilePath wrap(okio.Path path) {
        return new StatusState(path);
    }

    public List<StatusState> list(StatusState dir) throws IOException {
        List<StatusState> out = new ArrayList<>();
        for (okio.Path p : list(dir.path)) {
            out.add(new StatusState(p));
        }
        return out;
    }

    public Metadata stat(StatusState path) throws IOException {
        return metadata(path);
    }
}
