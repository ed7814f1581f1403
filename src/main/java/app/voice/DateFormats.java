/*
 * The shared formatter of the voice screens' time spans: the 24-hour clock, English, independent
 * of the device locale (the same pattern as app.agent.DateFormats.TIME_FORMAT).
 */
package app.voice;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static final DateTimeFormatter formatter = app.agent.DateFormats.TIME_FORMAT;

    private DateFormats() {
    }

    /** An epoch-seconds instant as a medium localized date in the device zone. */
    public static String formatDate(long epochSeconds, java.util.Locale locale) {
        return java.time.Instant.ofEpochSecond(epochSeconds).atZone(java.time.ZoneId.systemDefault())
                .format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).withLocale(locale));
    }
}
