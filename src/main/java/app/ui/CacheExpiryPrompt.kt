package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The welcome chat screen's effect keyed on the state's calendarUndo: when a tool has just added a
 * calendar event, a snackbar names it and offers to undo it. Its answer decides: the action undoes
 * the event (onUndoCalendar), a dismissal drops the offer (onDismissCalendarUndo); no answer leaves
 * the offer in the state.
 */
class CacheExpiryPrompt(
    private val owner: AgentUiState,
    private val holder: AgentUiActions,
    private val context: Context,
    private val snackbar: K.J3_2,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /** invoke(scope, continuation): runs the suspend body on the effect's coroutine. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        val undo = owner.calendarUndo ?: return
        val message = if (undo.title.isEmpty()) "Event added" else "Added: ${undo.title}"
        val result = snackbar.a(K.H3_2(1, message, "Undo", true)) ?: return
        when (result.toString()) {
            "ActionPerformed" -> holder.onUndoCalendar.invoke(undo)
            else -> holder.onDismissCalendarUndo.invoke(undo)
        }
    }
}
