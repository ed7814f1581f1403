/*
 * Text helpers that read a non-blank string field from a JSON object and render a timestamp in the
 * device's zone.
 */
package app.whatsapp;

import S5.Regex;

import a1.ResultKt;

import u5.Failure;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public abstract class WhatsAppTextKt {
    /**
     * Matches one or two digits, a colon and two digits, such as 9:05 or 14:30.
     */
    public static final Regex TIME_PATTERN = new Regex("\\d{1,2}:\\d{2}");

    /**
     * Returns null when the object is null, when the field is absent or not an l6.B_2, when
     * l6.m_2.f gives null, or when the text left after S5.p_2.f1 is empty.
     */
    public static final String getStringField(String str, l6.w_2 jsonObject) {
        l6.l_2 content = jsonObject != null ? (l6.l_2) jsonObject.get(str) : null;
        l6.B_2 c = content instanceof l6.B_2 ? (l6.B_2) content : null;
        if (c == null) {
            return null;
        }
        String s = l6.m_2.f(c);
        if (s == null) {
            return null;
        }
        String trim = S5.p_2.f1(s).toString();
        // blank values count as missing
        if (trim.length() > 0) {
            return trim;
        }
        return null;
    }

    public static final String formatDateTime(String str) {
        Object createFailure;
        try {
            // Parses an offset date-time, moves it to the system zone and formats it with a medium
            // date and a short time for the default locale. Any parse failure, including a null
            // input, yields null.
            createFailure = OffsetDateTime.parse(str).atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
        } catch (Throwable th) {
            createFailure = ResultKt.createFailure(th);
        }
        if (createFailure instanceof Failure) {
            createFailure = null;
        }
        return (String) createFailure;
    }
}
