// Stand-in for kotlinx.coroutines.channels.ProducerScope (invented name; the callbackFlow scope).
package app.channels;

public interface NetworkTarget extends kotlinx.coroutines.channels.ProducerScope {
}
