// Stand-in for okio.Source (renamed).
package buffers;

public interface ByteSource extends okio.Source {
}
