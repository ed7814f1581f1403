/*
 * One automation (routine) the user saved: what fires it (a time on some days, a car, charging
 * or a place), what Miri then does (the instruction), whether it speaks, only reminds or sends a
 * message, and whether it is on. Time automations have at ("HH:MM") and daysOfWeek (Sunday = 0;
 * empty means every day); a one-time one also has eventAt, its concrete moment. Place automations
 * have the place's coordinates, radius, label and address.
 * The briefing reads it as a connection: type is the trigger, text the instruction, isOn the
 * enabled flag, isReady that the trigger has what it needs to fire, timed that it has a clock
 * time, placeInfo the place's label or address. rank orders the list the settings show: by the
 * next moment or clock time, time automations first.
 */
package app.talvalix.text

import java.util.UUID

data class ConnectionInfo(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val name: String,
    @JvmField val trigger: PlaceEventType,
    @JvmField val instruction: String,
    @JvmField val at: String? = null,
    @JvmField val daysOfWeek: Set<Int> = emptySet(),
    @JvmField val lat: Double? = null,
    @JvmField val lon: Double? = null,
    @JvmField val radiusMeters: Int? = null,
    @JvmField val placeLabel: String? = null,
    @JvmField val placeAddress: String? = null,
    @JvmField val once: Boolean = false,
    @JvmField val eventAt: Long? = null,
    @JvmField val speak: Boolean = false,
    @JvmField val remind: Boolean = false,
    @JvmField val sends: ConnectionOptions? = null,
    @JvmField val enabled: Boolean = true,
    @JvmField val lastRunAt: Long? = null,
) {
    /**
     * The settings list's order key: a one-time moment as epoch millis, a clock time as its
     * minute of the day, and every other trigger after all of those.
     */
    @JvmField val rank: Long = eventAt ?: at?.let { minuteOfDay(it)?.toLong() } ?: Long.MAX_VALUE

    val type: PlaceEventType get() = trigger

    val text: String get() = instruction

    val isOn: Boolean get() = enabled

    val timed: Boolean get() = at != null || eventAt != null

    val placeInfo: String? get() = placeLabel ?: placeAddress

    /** A time automation needs its clock time, a place one its coordinates and radius. */
    val isReady: Boolean
        get() = when {
            trigger == PlaceEventType.TIME -> at != null && minuteOfDay(at) != null
            trigger.isPlace() -> lat != null && lon != null && radiusMeters != null
            else -> true
        }

    private companion object {
        fun minuteOfDay(at: String): Int? {
            val parts = at.trim().split(':')
            if (parts.size != 2) return null
            val hour = parts[0].toIntOrNull() ?: return null
            val minute = parts[1].toIntOrNull() ?: return null
            if (hour !in 0..23 || minute !in 0..59) return null
            return hour * 60 + minute
        }
    }
}
