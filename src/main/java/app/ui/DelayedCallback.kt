/*
 * Runs the action six seconds after start, but only when a target is present. With a null target
 * it returns at once and the action never runs.
 */
package app.ui

import app.ui.ShowcaseRequest as CallbackTarget

class DelayedCallback(
    private val target: CallbackTarget?,
    private val action: () -> Unit,
) {
    constructor(target: CallbackTarget?, action: () -> Unit, completion: kotlin.coroutines.Continuation<*>?) : this(target, action)

    suspend fun run() {
        if (target != null) {
            kotlinx.coroutines.delay(6000)
            action()
        }
    }
}
