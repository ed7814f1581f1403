/*
 * Immutable reminder made of a name, an optional hour and minute with a tomorrow flag, a trigger
 * type with an optional place, and an optional routine id. Value equality covers every field.
 */
package app.voice;

import app.talvalix.text.PlaceEventType;

public final class ReminderItem {
    public final Integer hour;
    public final Integer minute;
    public final String name;
    public final String place;
    public final String routineId;
    public final boolean tomorrow;
    public final PlaceEventType trigger;

    /**
     * hashCode calls hashCode on name and trigger directly but null-checks every other reference
     * field, so only those two must be present.
     */
    public ReminderItem(String name, Integer hour, Integer minute, boolean tomorrow, PlaceEventType trigger, String place, String routineId) {
        K5.l_2.e(name, "name");
        K5.l_2.e(trigger, "trigger");
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.tomorrow = tomorrow;
        this.trigger = trigger;
        this.place = place;
        this.routineId = routineId;
    }

    // the bits of mask mark the arguments that take their default value
    public ReminderItem(String name, Integer hour, Integer minute, boolean tomorrow, PlaceEventType trigger, String place, int mask) {
        this(name, (mask & 2) != 0 ? null : hour, (mask & 4) != 0 ? null : minute, (mask & 8) != 0 ? false : tomorrow,
                (mask & 0x10) != 0 ? PlaceEventType.TIME : trigger, (mask & 0x20) != 0 ? null : place, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderItem)) {
            return false;
        }
        ReminderItem reminderItem = (ReminderItem) obj;
        return K5.l_2.a(this.name, reminderItem.name) && K5.l_2.a(this.hour, reminderItem.hour) && K5.l_2.a(this.minute, reminderItem.minute) && this.tomorrow == reminderItem.tomorrow && this.trigger == reminderItem.trigger && K5.l_2.a(this.place, reminderItem.place) && K5.l_2.a(this.routineId, reminderItem.routineId);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order name, hour, minute, tomorrow, trigger, place, routineId,
        // multiplying by 31 at each step. A null field counts as 0, and tomorrow is mixed in
        // through l.a_2.d.
        int hashCode = this.name.hashCode() * 31;
        Integer hour = this.hour;
        int withHour = (hashCode + (hour == null ? 0 : hour.hashCode())) * 31;
        Integer minute = this.minute;
        int withTrigger = (this.trigger.hashCode() + l.a_2.d((withHour + (minute == null ? 0 : minute.hashCode())) * 31, 31, this.tomorrow)) * 31;
        String place = this.place;
        int withPlace = (withTrigger + (place == null ? 0 : place.hashCode())) * 31;
        String routineId = this.routineId;
        return withPlace + (routineId != null ? routineId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReminderItem(name=");
        sb.append(this.name);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", tomorrow=");
        sb.append(this.tomorrow);
        sb.append(", trigger=");
        sb.append(this.trigger);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(", routineId=");
        return P1.a_2.p(sb, this.routineId, ")");
    }
}
