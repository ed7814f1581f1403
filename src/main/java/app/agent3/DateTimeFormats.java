/*
 * Formats OffsetDateTime values as English text of the form "weekday day month at HH:mm".
 * formatDateTime converts to the zone it is given. formatDateRange converts both ends to the
 * system default zone and writes the day only once when both ends fall on the same local date.
 */
package app.agent3;

import O3.StringBuilders;
import J5.Intrinsics;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Formats date-times and ranges for reading, e.g. "Monday 3 June at 12:40".
 */
public final class DateTimeFormats {
    /**
     * Locale.ENGLISH fixes the weekday and month names whatever the device locale is, and HH gives
     * 24-hour times.
     */
    public static final DateTimeFormatter dayFormatter = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH);
    public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);

    public static String formatDateTime(OffsetDateTime offsetDateTime, ZoneId zoneId) {
        Intrinsics.e(zoneId, "zone");
        // atZoneSameInstant keeps the instant and shifts the clock, so 10:00+00:00 in a +02:00
        // zone reads 12:00.
        ZonedDateTime zonedDateTime = offsetDateTime.atZoneSameInstant(zoneId);
        return StringBuilders.k(dayFormatter.format(zonedDateTime), " at ", timeFormatter.format(zonedDateTime));
    }

    /** A range on one day reads "day, start-end"; otherwise both ends are written out in full. */
    public static String formatDateRange(OffsetDateTime start, OffsetDateTime end) {
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.e(zone, "zone");
        ZonedDateTime startTime = start.atZoneSameInstant(zone);
        ZonedDateTime endTime = end.atZoneSameInstant(zone);
        // The comparison is by local date in the system zone: 09:00 to 10:30 on one day gives
        // "day, 09:00-10:30", while 23:00 to 01:00 the next day gives two full "day at time" parts
        // joined by " to ".
        if (Intrinsics.a(startTime.toLocalDate(), endTime.toLocalDate())) {
            return dayFormatter.format(startTime) + ", " + timeFormatter.format(startTime) + "-" + timeFormatter.format(endTime);
        }
        return StringBuilders.k(formatDateTime(start, zone), " to ", formatDateTime(end, zone));
    }
}
