// Stand-in for kotlinx.coroutines.channels.ProducerScope (invented name; the callbackFlow scope).
package app.channels;

public interface ProducerChannel extends kotlinx.coroutines.channels.ProducerScope {
}
