// Stand-in for Coil's ExifInterfaceInputStream (renamed): reports a large available() so the EXIF
// reader does not stop early.
package decode;

import java.io.IOException;
import java.io.InputStream;

public class ExifStream extends InputStream {
    private final InputStream in;
    private int available = 1073741824;

    public ExifStream(InputStream in) {
        this.in = in;
    }

    @Override
    public int read() throws IOException {
        int b = in.read();
        if (b == -1) {
            available = 0;
        }
        return b;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        int n = in.read(buf, off, len);
        if (n == -1) {
            available = 0;
        }
        return n;
    }

    @Override
    public long skip(long n) throws IOException {
        return in.skip(n);
    }

    @Override
    public int available() {
        return available;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
