// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel (invented name; Channel() with a
// DROP_* overflow). Java cannot override the library's trySend, so this is the real BufferedChannel of
// that capacity; the overflow policy is kept in overflow (the one caller, AppHelpers.createChannel, is
// never called).
package channels;

public class BufferedChannel extends Channel {
    public final BufferOverflow overflow;

    public BufferedChannel(int capacity, BufferOverflow overflow, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.overflow = overflow;
    }
}
