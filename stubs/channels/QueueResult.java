// Stand-in for kotlinx.coroutines.channels.ChannelResult (invented name; a value class): holder, and
// valueOrNull(holder) = getOrNull.
package channels;

public final class QueueResult {
    public final Object holder;

    public QueueResult(Object holder) {
        this.holder = holder;
    }

    public static Object valueOrNull(Object holder) {
        return holder instanceof kotlinx.coroutines.channels.ChannelResult.Failed ? null : holder;
    }
}
