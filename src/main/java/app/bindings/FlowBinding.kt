package app.bindings

import app.chat.ChatPipeline

/**
 * Small callbacks bound to a target, one class for several kinds. Kind 14 submits its argument to
 * the target [ChatPipeline] and answers whether it was taken.
 */
class FlowBinding(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        14 -> (target as ChatPipeline).submit(value)
        else -> throw IllegalStateException("Unknown binding kind $kind")
    }
}
