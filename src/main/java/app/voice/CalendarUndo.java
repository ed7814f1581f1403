/*
 * A calendar event or reminder that a tool has just created, kept so the screen can show a
 * confirmation card that offers to undo it. uri is the provider's content URI of the inserted
 * event (content://com.android.calendar/events/...), title its title (empty when the tool gave
 * none) and start its start time in epoch milliseconds. The action runner's CalendarEventRequest
 * is this card.
 */
package app.voice;

public class CalendarUndo {
    public final String uri;
    public final String title;
    public final long start;

    public CalendarUndo(String uri, String title, long start) {
        this.uri = uri;
        this.title = title;
        this.start = start;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarUndo)) {
            return false;
        }
        CalendarUndo that = (CalendarUndo) other;
        return uri.equals(that.uri) && title.equals(that.title) && start == that.start;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) + ((title.hashCode() + (uri.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CalendarUndo(uri=" + uri + ", title=" + title + ", start=" + start + ")";
    }
}
