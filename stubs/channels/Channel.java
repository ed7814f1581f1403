// Stand-in for kotlinx.coroutines.channels.BufferedChannel as the Channel() factory builds it (invented
// name): the real BufferedChannel(capacity, onUndeliveredElement).
package channels;

public class Channel extends kotlinx.coroutines.channels.BufferedChannel {
    public Channel(int capacity, kotlin.jvm.functions.Function1 onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }
}
