package app.talvalix.text

import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId

/**
 * The rules of saved automations as the routine tool (app.voice.RoutineTool) applies them to a
 * [ConnectionInfo]: the apps a scheduled message may go through, the day names, when a time
 * routine next fires and the line that says when a routine fires. The Java side has the same rules
 * over its own routine class in app.agent2.RoutineRules.
 */
object RoutineRules {
    /** The apps a scheduled send may use. */
    val sendApps: Set<String> = setOf("whatsapp", "sms")

    /** Day names, Sunday first; a routine's daysOfWeek holds these indexes (0 = Sunday). */
    val days: List<String> = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")

    private val timePattern = Regex("([01]?[0-9]|2[0-3]):([0-5][0-9])")

    /**
     * The next moment after [now] at which this time routine fires, or null when it has none: not
     * a time routine, switched off, a one-time routine that already ran, or no valid time.
     */
    fun nextOccurrence(routine: ConnectionInfo, now: Long, zone: ZoneId): Long? {
        if (routine.trigger != PlaceEventType.TIME || !routine.enabled) return null
        if (routine.once && routine.lastRunAt != null) return null
        val due = if (routine.once) routine.eventAt else null
        if (due != null) {
            // A missed moment still fires now within the grace: 5 minutes for a send, else 30.
            val grace = if (routine.sends != null) 5 * 60_000L else 30 * 60_000L
            return if (due > now) due else if (now - due <= grace) now else null
        }
        val match = timePattern.matchEntire(routine.at?.trim() ?: return null) ?: return null
        val time = LocalTime.of(match.groupValues[1].toInt(), match.groupValues[2].toInt())
        val nowAt = Instant.ofEpochMilli(now).atZone(zone)
        var candidate = nowAt.with(time).withSecond(0).withNano(0)
        if (!candidate.isAfter(nowAt)) candidate = candidate.plusDays(1)
        repeat(8) {
            if (routine.daysOfWeek.isEmpty() || (candidate.dayOfWeek.value % 7) in routine.daysOfWeek) {
                return candidate.toInstant().toEpochMilli()
            }
            candidate = candidate.plusDays(1)
        }
        return null
    }

    /** When the routine fires, in a short line: "07:00 · mon, fri", "On arriving at Home (street)". */
    fun describeWhen(routine: ConnectionInfo): String {
        val place = routine.placeLabel
        val base = when (routine.trigger) {
            PlaceEventType.TIME -> {
                val at = routine.at.toString()
                val due = routine.eventAt
                when {
                    routine.once && due != null -> {
                        val moment = Instant.ofEpochMilli(due).atZone(ZoneId.systemDefault())
                        (routine.at ?: moment.toLocalTime().withSecond(0).withNano(0).toString()) + " on " + moment.toLocalDate()
                    }
                    routine.once -> at
                    routine.daysOfWeek.isEmpty() -> "$at \u00b7 every day"
                    else -> "$at \u00b7 " + routine.daysOfWeek.sorted().joinToString(", ") { days.getOrElse(it) { "?" } }
                }
            }
            PlaceEventType.CAR_CONNECTED -> "When the car connects"
            PlaceEventType.CAR_DISCONNECTED -> "When the car disconnects"
            PlaceEventType.CHARGING_STARTED -> "When charging starts"
            PlaceEventType.ARRIVED -> "On arriving at $place"
            PlaceEventType.LEFT -> "On leaving $place"
            PlaceEventType.STAYED -> "After a short stay at $place"
        }
        val address = routine.placeAddress?.takeIf { it != place }
        return base + (address?.let { " ($it)" } ?: "") + (if (routine.once) " \u00b7 once" else "")
    }
}
