/*
 * Undoes the calendar insert named by a CalendarUndoRecord on the IO dispatcher, then posts one of
 * two status strings depending on the Boolean result.
 */
package app.agent

import android.net.Uri
import app.miri.CalendarUndoRecord
import dev.dalmedor.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun MainViewModel.calendarEventLoadJob(pendingAction: CalendarUndoRecord) {
    // Clear the pending record only if it is still the current one.
    appContainer.interaction.calendarEventFlow.compareAndSet(pendingAction, null)
    val insertUri = Uri.parse(pendingAction.uri)
    require(
        insertUri.authority == "com.android.calendar" &&
            insertUri.pathSegments.firstOrNull() == "events",
    ) { "Not a calendar event" }
    val insertedEventId = withContext(Dispatchers.IO) {
        appContainer.interaction.undoCalendarEvent(insertUri)
    }
    mutableUiState.update {
        it.copy(statusMessage = getLocalizedString(
            if (insertedEventId) {
                R.string.calendar_event_saved
            } else {
                R.string.calendar_event_update_saved
            },
        ))
    }
    return
}
