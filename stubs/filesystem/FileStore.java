// Stand-in for okio.FileSystem (renamed): hands every call on to a real okio FileSystem.
package filesystem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileStore extends okio.ForwardingFileSystem {
    /** FileMetadata with isDirectory as a field. */
    public static class Metadata {
        public final boolean isDirectory;
        public final boolean isRegularFile;

        public Metadata(okio.FileMetadata real) {
            this.isDirectory = real.isDirectory();
            this.isRegularFile = real.isRegularFile();
        }
    }

    public FileStore(okio.FileSystem delegate) {
        super(delegate);
    }

    public FileStore() {
        this(okio.FileSystem.SYSTEM);
    }

    protected FilePath wrap(okio.Path path) {
        return new FilePath(path);
    }

    public List<FilePath> list(FilePath dir) throws IOException {
        List<FilePath> out = new ArrayList<>();
        for (okio.Path p : list(dir.path)) {
            out.add(wrap(p));
        }
        return out;
    }

    public Metadata metadata(FilePath path) throws IOException {
        return new Metadata(metadata(path.path));
    }

    public void delete(FilePath path) throws IOException {
        delete(path.path);
    }
}
