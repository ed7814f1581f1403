/*
 * Builds English-only date and time text, independent of the device locale. Dates show the day
 * name, day of month and month name, and times use the 24-hour clock.
 */
package app.agent;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DateFormats {
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.ENGLISH);
    public static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH);

    /**
     * Converts the instant into zone first, so the printed wall-clock time belongs to that zone,
     * not to the value's own offset.
     */
    public static String formatInZone(OffsetDateTime $this$formatInZone, ZoneId zone) {
        Intrinsics.checkNotNullParameter(zone, "zone");
        ZonedDateTime zoned = $this$formatInZone.atZoneSameInstant(zone);
        DateTimeFormatter dateTimeFormatter = DATE_FORMAT;
        return dateTimeFormatter.format(zoned) + " at " + TIME_FORMAT.format(zoned);
    }

    /**
     * Always uses the system default zone, whatever offsets the two values carry.
     */
    public static String formatRange(OffsetDateTime $this$formatRange, OffsetDateTime end) {
        ZoneId zone = ZoneId.systemDefault();
        Intrinsics.checkNotNullParameter(zone, "zone");
        ZonedDateTime startZoned = $this$formatRange.atZoneSameInstant(zone);
        ZonedDateTime endZoned = end.atZoneSameInstant(zone);
        // When both ends fall on the same local day, the date prints once, followed by a span such
        // as "09:00-10:30". Otherwise each end prints in full, and the two are joined by " to ".
        if (Intrinsics.areEqual(startZoned.toLocalDate(), endZoned.toLocalDate())) {
            return DATE_FORMAT.format(startZoned) + ", " + TIME_FORMAT.format(startZoned) + "-" + TIME_FORMAT.format(endZoned);
        }
        return formatInZone($this$formatRange, zone) + " to " + formatInZone(end, zone);
    }
}
