package app.features

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.agent.AgentRuntime
import app.agent.RoutineStore
import app.talvalix.text.ConnectionInfo
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The routine scheduler: keeps the stored routines' alarms in step with the store. A timed routine
 * gets one alarm at its next firing, delivered to the routine alarm receiver as
 * `miri-routine:<id>`; the other triggers (car, charging, places) fire from their own receivers.
 */
open class Routines(val runtime: AgentRuntime, val scope: CoroutineScope, val application: AgentApplication) {
    val store: RoutineStore = RoutineStore(application)

    private val alarms: AlarmManager
        get() = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Whether this device lets the app schedule exact alarms. */
    fun exactTiming(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarms.canScheduleExactAlarms()

    /** Sets (or clears) the alarm of one saved or changed routine. */
    fun schedule(routine: ConnectionInfo) {
        if (!routine.enabled) {
            cancel(routine.id)
            return
        }
        val at = nextRun(routine, System.currentTimeMillis()) ?: run {
            cancel(routine.id)
            return
        }
        val intent = alarmIntent(routine.id, PendingIntent.FLAG_UPDATE_CURRENT) ?: return
        if (exactTiming()) {
            alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        } else {
            alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, intent)
        }
    }

    /** Clears the alarm of a deleted or disabled routine. */
    fun cancel(id: String) {
        val intent = alarmIntent(id, PendingIntent.FLAG_NO_CREATE) ?: return
        alarms.cancel(intent)
        intent.cancel()
    }

    /**
     * Brings every alarm in line with the store: enabled routines are scheduled, the others
     * cancelled. With [force], every alarm is cleared first.
     */
    fun sync(force: Boolean) {
        val routines = runCatching { store.all() }.getOrDefault(emptyList())
        for (routine in routines) {
            if (force || !routine.enabled) cancel(routine.id)
            if (routine.enabled) schedule(routine)
        }
    }

    private fun alarmIntent(id: String, flag: Int): PendingIntent? {
        val intent = Intent()
            .setClassName(application, "dev.dalmedor.app.miri.MiriRoutineAlarmReceiver")
            .setData(Uri.fromParts("miri-routine", id, null))
        return PendingIntent.getBroadcast(application, 0, intent, flag or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        /**
         * The next firing of a timed routine after [now], or null when it has none: a one-off
         * time in the past, or no time at all. Days are ISO numbers (1 = Monday); none means
         * every day.
         */
        @JvmStatic
        fun nextRun(routine: ConnectionInfo, now: Long): Long? {
            routine.eventAt?.let { return if (it > now) it else null }
            val minute = routine.at?.let { minuteOfDay(it) } ?: return null
            val zone = ZoneId.systemDefault()
            val start = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(now), zone)
            val time = LocalTime.of(minute / 60, minute % 60)
            for (offset in 0..7) {
                val day: LocalDate = start.toLocalDate().plusDays(offset.toLong())
                if (routine.daysOfWeek.isNotEmpty() && day.dayOfWeek.value !in routine.daysOfWeek) continue
                val candidate = ZonedDateTime.of(day, time, zone).toInstant().toEpochMilli()
                if (candidate > now) return candidate
            }
            return null
        }

        /** "HH:mm" as minutes after midnight, or null when it is not a valid time. */
        private fun minuteOfDay(at: String): Int? {
            val parts = at.trim().split(':')
            if (parts.size != 2) return null
            val hour = parts[0].toIntOrNull() ?: return null
            val minute = parts[1].toIntOrNull() ?: return null
            if (hour !in 0..23 || minute !in 0..59) return null
            return hour * 60 + minute
        }
    }
}
