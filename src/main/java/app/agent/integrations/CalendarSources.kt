package app.agent.integrations

import android.content.Context
import android.provider.CalendarContract

/** The calendars reminders may go to: the device's own and those of synced accounts. */
object CalendarSources {
    data class Source(val id: String, val displayName: String, val primary: Boolean, val writable: Boolean)

    private fun query(context: Context, local: Boolean): List<Source> {
        val projection = arrayOf(
            CalendarContract.Calendars._ID,
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CalendarContract.Calendars.IS_PRIMARY,
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
        )
        val selection = CalendarContract.Calendars.ACCOUNT_TYPE + (if (local) " = ?" else " != ?") +
            " AND " + CalendarContract.Calendars.VISIBLE + " = 1"
        val args = arrayOf(CalendarContract.ACCOUNT_TYPE_LOCAL)
        val out = ArrayList<Source>()
        // Without the calendar permission the query throws; that counts as no calendars.
        runCatching {
            context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args, null)?.use { c ->
                while (c.moveToNext()) {
                    val access = c.getInt(3)
                    out += Source(c.getLong(0).toString(), c.getString(1) ?: "", c.getInt(2) == 1,
                        access >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)
                }
            }
        }
        return out
    }

    fun deviceCalendars(context: Context): List<Source> = query(context, local = true)

    fun accountCalendars(context: Context): List<Source> = query(context, local = false)

    /** Writable calendars, account ones first, without duplicates; the chosen one stays even if read-only. */
    fun merge(device: List<Source>, account: List<Source>, chosenId: String?): List<Source> =
        (account + device).distinctBy { it.id }.filter { it.writable || it.id == chosenId }

    /** The chosen calendar if still there, else the primary one, else the first. */
    fun select(chosenId: String?, options: List<Source>): Source? =
        options.firstOrNull { it.id == chosenId } ?: options.firstOrNull { it.primary } ?: options.firstOrNull()
}
