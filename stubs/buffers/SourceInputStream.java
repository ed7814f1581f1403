// Stand-in for BufferedSource.inputStream() (renamed); the int is the synthetic-constructor tag.
package buffers;

import java.io.IOException;
import java.io.InputStream;

public class SourceInputStream extends InputStream {
    private final InputStream in;

    public SourceInputStream(BufferedStream source, int kind) {
        this.in = source.real.inputStream();
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
