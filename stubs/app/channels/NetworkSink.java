// Stand-in for kotlinx.coroutines.channels.SendChannel (invented name): onNetwork = trySend (the
// library's offer, which Java can call; a closed channel is ignored as trySend ignores it).
package app.channels;

public interface NetworkSink extends kotlinx.coroutines.channels.SendChannel {
    default void onNetwork(Object element) {
        try {
            offer(element);
        } catch (Throwable ignored) {
            // trySend ignores a closed channel; so does this.
        }
    }
}
