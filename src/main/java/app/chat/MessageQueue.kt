package app.chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/** A first-in first-out queue of chat messages whose contents can be watched through [updates]. */
class MessageQueue {
    private val items = MutableStateFlow<List<Any>>(emptyList())

    /** The queued messages, oldest first; a new list after every change. */
    val updates: StateFlow<List<Any>> = items.asStateFlow()

    val size: Int get() = items.value.size

    fun isEmpty(): Boolean = items.value.isEmpty()

    fun offer(message: Any) {
        synchronized(items) { items.value = items.value + message }
    }

    /** Takes the oldest message, or null when the queue is empty. */
    fun poll(): Any? = synchronized(items) {
        val list = items.value
        if (list.isEmpty()) {
            null
        } else {
            items.value = list.subList(1, list.size).toList()
            list[0]
        }
    }

    /** Waits until a message is queued and takes it. */
    suspend fun take(): Any {
        while (true) {
            poll()?.let { return it }
            items.first { it.isNotEmpty() }
        }
    }

    fun clear() {
        synchronized(items) { items.value = emptyList() }
    }
}
