// Stand-in for okio.BufferedSource (renamed): carries a real okio BufferedSource (real).
package buffers;

public class BufferedStream extends okio.ForwardingSource implements ByteSource {
    public final okio.BufferedSource real;

    public BufferedStream(okio.BufferedSource real) {
        super(real);
        this.real = real;
    }
}
