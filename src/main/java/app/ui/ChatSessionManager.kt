package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector CollectJob hands the chat list's snapshot flow to: each emitted value (the list's
 * position triple) is kept in [target], so the chat screen reads the latest one.
 */
internal class ChatSessionManager(private val target: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
