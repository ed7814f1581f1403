// Stand-in for okio's PeekSource (renamed): reads ahead in a buffered source without consuming it.
package buffers;

public class PeekSource extends okio.ForwardingSource implements ByteSource {
    public PeekSource(BufferedStream upstream) {
        super(upstream.real.peek());
    }
}
