package app.agent3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Receives one value from the channel for each item, in order.
class MapListTask(private val items: ArrayList<*>, private val channel: Channel<Int>) : suspend (CoroutineScope) -> List<Int> {
    /**
     * Uses only items.size; an empty list returns without receiving anything.
     */
    override suspend operator fun invoke(scope: CoroutineScope): List<Int> = List(items.size) { channel.receive() }
}
