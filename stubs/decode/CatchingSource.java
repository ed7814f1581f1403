// Stand-in for Coil's ExceptionCatchingSource (renamed): keeps the first read error in exception
// and reports end of data instead, so BitmapFactory does not swallow it.
package decode;

public class CatchingSource extends okio.ForwardingSource implements buffers.ByteSource {
    public Exception exception;

    public CatchingSource(okio.Source delegate) {
        super(delegate);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            return super.read(sink, byteCount);
        } catch (Exception e) {
            this.exception = e;
            return -1L;
        }
    }
}
