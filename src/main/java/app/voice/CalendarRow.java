/*
 * Immutable value describing one calendar event row. Its equals, hashCode and toString are built
 * over all eight fields, so two rows are equal only when every field matches, including the
 * declined flag and owner.
 */
package app.voice;

import app.hash.HashCodes;
import app.util.ResourceStrings;

public final class CalendarRow {
    public final long eventId;
    public final String title;
    public final long begin;
    public final long end;
    public final boolean allDay;
    public final String location;
    public final boolean declined;
    public final String owner;

    public CalendarRow(long eventId, String title, long begin, long end, boolean allDay, String location, boolean declined, String owner) {
        this.eventId = eventId;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.allDay = allDay;
        this.location = location;
        this.declined = declined;
        this.owner = owner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarRow)) {
            return false;
        }
        CalendarRow calendarRow = (CalendarRow) other;
        // Primitive fields are compared with != and the nullable strings through K5.l_2.a; the
        // first mismatch returns false.
        if (this.eventId != calendarRow.eventId) {
            return false;
        }
        if (!K5.l_2.a(this.title, calendarRow.title)) {
            return false;
        }
        if (this.begin != calendarRow.begin) {
            return false;
        }
        if (this.end != calendarRow.end) {
            return false;
        }
        if (this.allDay != calendarRow.allDay) {
            return false;
        }
        if (!K5.l_2.a(this.location, calendarRow.location)) {
            return false;
        }
        if (this.declined != calendarRow.declined) {
            return false;
        }
        return K5.l_2.a(this.owner, calendarRow.owner);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31. title, location and owner
        // contribute 0 when null, and the long and boolean fields go through the HashCodes
        // helpers. Any field added here must also be compared in equals, or rows that are equal
        // could hash differently.
        int result = Long.hashCode(this.eventId) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = HashCodes.addLong(this.begin, result, 31);
        result = HashCodes.addBoolean(HashCodes.addLong(this.end, result, 31), 31, this.allDay);
        result = HashCodes.addBoolean((result + (this.location == null ? 0 : this.location.hashCode())) * 31, 31, this.declined);
        return result + (this.owner != null ? this.owner.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The prefix reads Row rather than CalendarRow; owner and the closing parenthesis are
        // appended through ResourceStrings.appendWithSuffix.
        StringBuilder sb = new StringBuilder().append("Row(eventId=").append(this.eventId).append(", title=").append(this.title).append(", begin=").append(this.begin).append(", end=").append(this.end).append(", allDay=").append(this.allDay).append(", location=").append(this.location).append(", declined=").append(this.declined).append(", owner=");
        return ResourceStrings.appendWithSuffix(sb, this.owner, ")");
    }
}
