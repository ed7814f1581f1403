/*
 * Immutable value for one calendar entry: an all-day flag, start hour and minute, title, optional
 * location, an attendee list, an optional event id, begin and end times, and a rescheduled flag.
 * The masked constructor builds a fresh entry that has no event id or times. copy derives a new
 * entry from an existing one and replaces only the attendee and event fields. equals, hashCode and
 * toString cover all ten fields, so two items with the same values behave as one key in maps and
 * sets.
 */
package app.voice;

import B.b_2;
import java.util.List;
import l.a_2;
import m.j_2;

public final class CalendarItem {
    public final boolean allDay;
    public final int hour;
    public final int minute;
    public final String title;
    public final String location;
    public final List attendees;
    /**
     * eventId, beginMillis and endMillis are boxed so they can be null when the entry has no event
     * or times yet; equals treats null as its own value, and hashCode adds 0 for it.
     */
    public final Long eventId;
    public final Long beginMillis;
    public final Long endMillis;
    public final boolean rescheduled;

    public CalendarItem(boolean allDay, int hour, int minute, String title, String location, List attendees, Long eventId, Long beginMillis, Long endMillis, boolean rescheduled) {
        K5.l_2.e(attendees, "attendees");
        this.allDay = allDay;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.location = location;
        this.attendees = attendees;
        this.eventId = eventId;
        this.beginMillis = beginMillis;
        this.endMillis = endMillis;
        this.rescheduled = rescheduled;
    }

    /**
     * Bits in mask select defaults: 16 replaces the given location with null, and 32 replaces
     * attendees with v5.u_2.a. The event id and both times always start null, and rescheduled
     * starts false. For example, mask 48 ignores both the location and the attendees arguments.
     */
    public CalendarItem(boolean allDay, int hour, int minute, String title, String location, List attendees, int mask) {
        this(allDay, hour, minute, title, (mask & 16) != 0 ? null : location, (mask & 32) != 0 ? v5.u_2.a : attendees, null, null, null, false);
    }

    /**
     * Set bits 32, 64, 128, 256 and 512 keep the item's attendees, eventId, beginMillis, endMillis
     * and rescheduled; a clear bit takes the argument instead. For example, mask 448 (64+128+256)
     * keeps the event id and both times but takes the new attendees and rescheduled flag. allDay,
     * hour, minute, title and location are always copied unchanged.
     */
    public static CalendarItem copy(CalendarItem item, List attendees, Long eventId, Long beginMillis, Long endMillis, boolean rescheduled, int mask) {
        List newAttendees = (mask & 32) != 0 ? item.attendees : attendees;
        Long newEventId = (mask & 64) != 0 ? item.eventId : eventId;
        Long newBeginMillis = (mask & 128) != 0 ? item.beginMillis : beginMillis;
        Long newEndMillis = (mask & 256) != 0 ? item.endMillis : endMillis;
        boolean newRescheduled = (mask & 512) != 0 ? item.rescheduled : rescheduled;
        String title = item.title;
        K5.l_2.e(title, "title");
        K5.l_2.e(newAttendees, "attendees");
        return new CalendarItem(item.allDay, item.hour, item.minute, title, item.location, newAttendees, newEventId, newBeginMillis, newEndMillis, newRescheduled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CalendarItem) {
                CalendarItem other = (CalendarItem) obj;
                if (this.allDay != other.allDay || this.hour != other.hour || this.minute != other.minute || !K5.l_2.a(this.title, other.title) || !K5.l_2.a(this.location, other.location) || !K5.l_2.a(this.attendees, other.attendees) || !K5.l_2.a(this.eventId, other.eventId) || !K5.l_2.a(this.beginMillis, other.beginMillis) || !K5.l_2.a(this.endMillis, other.endMillis) || this.rescheduled != other.rescheduled) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by multiplying the running value by 31 before adding each field,
        // starting from allDay and following the field order.
        int titleHash = b_2.a(j_2.b(this.minute, j_2.b(this.hour, Boolean.hashCode(this.allDay) * 31, 31), 31), 31, this.title);
        String location = this.location;
        int attendeesHash = a_2.g(this.attendees, (titleHash + (location == null ? 0 : location.hashCode())) * 31, 31);
        Long eventId = this.eventId;
        int eventIdHash = (attendeesHash + (eventId == null ? 0 : eventId.hashCode())) * 31;
        Long beginMillis = this.beginMillis;
        int beginHash = (eventIdHash + (beginMillis == null ? 0 : beginMillis.hashCode())) * 31;
        Long endMillis = this.endMillis;
        return Boolean.hashCode(this.rescheduled) + ((beginHash + (endMillis != null ? endMillis.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarItem(allDay=");
        sb.append(this.allDay);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", attendees=");
        sb.append(this.attendees);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", beginMillis=");
        sb.append(this.beginMillis);
        sb.append(", endMillis=");
        sb.append(this.endMillis);
        sb.append(", rescheduled=");
        return a_2.k(sb, this.rescheduled, ")");
    }
}
