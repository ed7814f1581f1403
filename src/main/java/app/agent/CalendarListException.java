/*
 * Exception that carries a non-null list of calendars out of a failing operation, so the handler
 * can read them through getCalendars.
 */
package app.agent;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarListException extends Exception {
    public final List calendars;

    public final List getCalendars() {
        return this.calendars;
    }

    public CalendarListException(List calendars) {
        Intrinsics.checkNotNullParameter(calendars, "calendars");
        this.calendars = calendars;
    }
}
