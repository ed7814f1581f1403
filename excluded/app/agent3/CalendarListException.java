package app.agent3;

import J5.Intrinsics;

import java.util.List;

/**
 * Thrown when events cannot be added to the chosen calendar; carries the calendars they can be added to.
 */
public final class CalendarListException extends Exception {
    public final List calendars;

    public CalendarListException(List calendars) {
        super();
        Intrinsics.e(calendars, "calendars");
        // The list is stored as given and returned by getCalendars, so callers share one list.
        this.calendars = calendars;
    }

    public final List getCalendars() {
        return this.calendars;
    }
}
