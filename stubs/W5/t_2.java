// Stand-in for kotlinx.coroutines.channels.ProducerScope (renamed; the callbackFlow/channelFlow scope).
package W5;

public interface t_2 extends kotlinx.coroutines.channels.ProducerScope {
}
