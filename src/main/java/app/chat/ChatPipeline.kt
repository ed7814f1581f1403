package app.chat

import android.content.Context

/**
 * Feeds a chat lane: what is submitted is queued on the lane's [queue] and handed out in order by
 * [next]. A pipeline made without a queue keeps a queue of its own.
 */
class ChatPipeline(context: Context, queue: MessageQueue?) {
    val context: Context = context.applicationContext ?: context
    val queue: MessageQueue = queue ?: MessageQueue()

    /** Queues a message; blank text is refused. */
    fun submit(message: Any?): Boolean {
        if (message == null || (message is CharSequence && message.isBlank())) {
            return false
        }
        queue.offer(message)
        return true
    }

    suspend fun next(): Any = queue.take()

    fun pending(): Int = queue.size
}
