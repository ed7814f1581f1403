package app.core

import app.state.Holder

/**
 * Brackets every tool call the registry makes: [onStart] runs before the call and [onEnd] after
 * it, also when the call fails. [holder] carries the wake state the runtime puts in it, so that a
 * call can see whether the wake word is listening.
 */
class ToolSelection(
    private val onStart: () -> Any?,
    val holder: Holder,
    private val onEnd: () -> Any?,
) {
    /** The value the runtime stored in the holder (the wake state), or null. */
    fun current(): Any? = holder.value

    suspend fun <T> around(block: suspend () -> T): T {
        onStart()
        try {
            return block()
        } finally {
            onEnd()
        }
    }
}
