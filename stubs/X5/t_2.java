// Stand-in for kotlinx.coroutines.channels.ProducerScope (renamed; the callbackFlow scope, build A).
package X5;

public interface t_2 extends kotlinx.coroutines.channels.ProducerScope {
}
