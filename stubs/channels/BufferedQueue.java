// Stand-in for kotlinx.coroutines.channels.BufferedChannel (invented name): the real channel,
// onUndelivered = its onUndeliveredElement.
package channels;

public class BufferedQueue extends kotlinx.coroutines.channels.BufferedChannel {
    public final functions.Callback1 onUndelivered;

    public BufferedQueue(int capacity, functions.Callback1 onUndelivered) {
        super(capacity, onUndelivered);
        this.onUndelivered = onUndelivered;
    }
}
