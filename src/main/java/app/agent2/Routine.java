/*
 * Holds one routine as a record of its trigger, schedule, place, message and reminder settings,
 * plus whether it is enabled and when it last ran. Three constructors build it: the full one
 * stores every field, the mask one makes a new enabled routine with a fresh random id, and the
 * seen-bits one fills fields absent from a serialized form with defaults. In both bit masks the
 * value 2^i stands for field i in declaration order, which is also the slot order of the
 * serializers array, and copy uses the same bits. RoutineRules reads these fields to describe,
 * schedule and validate a routine.
 */
package app.agent2;

import java.util.Set;
import java.util.UUID;

/**
 * A routine: one thing Miri does on its own.
 *
 * A time routine takes a clock time HH:MM and days; every other routine fires
 * when its event fires.
 */
@f6.e_2
public final class Routine {

    public static final RoutineCompanion Companion = new RoutineCompanion();

    /**
     * One slot per field in declaration order, 18 in all; only trigger (slot 2) and days (slot 5)
     * have an entry, every other slot is null.
     */
    public static final f6.a_2[] serializers = {
        null, null,
        AutomationTrigger.Companion.serializer(),
        null, null,
        new j6.c_2(j6.J_2.a, 2),
        null, null,
        null, null, null,
        null, null,
        null, null,
        null,
        null,
        null,
    };

    /**
     * A random UUID string when built by the mask constructor, or when the serialized form lacks
     * it (seen bit 1).
     */
    public final String id;

    public final String name;

    /**
     * equals compares it by reference, and RoutineRules.describe switches on its ordinal.
     */
    public final AutomationTrigger trigger;

    public final String instruction;

    /** Time routines only, as HH:MM. Null for event routines. */
    public final String at;

    /** Time routines only. Sunday = 0 ... Saturday = 6. Empty means every day. */
    public final Set days;

    /** Place routines only. */
    public final Double latitude;

    /**
     * Place routines only; together with latitude it must be present, and validate keeps it within
     * -180 to 180.
     */
    public final Double longitude;

    /** Place routines only. 100 to 5000 metres. */
    public final Integer radiusMeters;

    /** Place routines only. The name of the place. */
    public final String place;

    /** Place routines only. */
    public final String address;

    /** Time routines only. A one-off: it runs once. */
    public final boolean once;

    /** Time routines only. The exact moment, when the user gave a date: epoch
        millis. Only ever set together with [once]. */
    public final Long dueAt;

    public final boolean speak;

    /** Mutually exclusive with [send]: a reminder sends no message. */
    public final boolean remind;

    /** One-time time routines only: send this message to this person at the
        hour. Mutually exclusive with [remind]. */
    public final MiriScheduledSend send;

    /**
     * True for every routine from the mask constructor and when the serialized form lacks it;
     * nextFireTime returns null while it is false.
     */
    public final boolean enabled;

    /** Epoch millis of the last run, null if it never ran. */
    public final Long lastRunAt;

    public Routine(
        String id,
        String name,
        AutomationTrigger trigger,
        String instruction,
        String at,
        Set days,
        Double latitude,
        Double longitude,
        Integer radiusMeters,
        String place,
        String address,
        boolean once,
        Long dueAt,
        boolean speak,
        boolean remind,
        MiriScheduledSend send,
        boolean enabled,
        Long lastRunAt) {
        // Only id, trigger, instruction and days go through J5.l_2.e here; name and the optional
        // fields are stored as given, and their ranges are left to RoutineRules.validate.
        J5.l_2.e(id, "id");
        J5.l_2.e(trigger, "trigger");
        J5.l_2.e(instruction, "instruction");
        J5.l_2.e(days, "days");
        this.id = id;
        this.name = name;
        this.trigger = trigger;
        this.instruction = instruction;
        this.at = at;
        this.days = days;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radiusMeters = radiusMeters;
        this.place = place;
        this.address = address;
        this.once = once;
        this.dueAt = dueAt;
        this.speak = speak;
        this.remind = remind;
        this.send = send;
        this.enabled = enabled;
        this.lastRunAt = lastRunAt;
    }

    /** A new enabled routine; each bit set in [mask] leaves its argument at the default. */
    public Routine(
        String name,
        AutomationTrigger trigger,
        String instruction,
        String at,
        Set days,
        Double latitude,
        Double longitude,
        Integer radiusMeters,
        String place,
        String address,
        boolean once,
        Long dueAt,
        boolean speak,
        boolean remind,
        MiriScheduledSend send,
        int mask
    ) {
        // Example: mask 32 | 64 = 96 replaces days with u5.w_2.a and latitude with null and keeps
        // every other argument; the bits for once and remind are not consulted, and the result is
        // always enabled with lastRunAt null.
        this(
            UUID.randomUUID().toString(), name, trigger, instruction, at,
            (mask & 32) != 0 ? u5.w_2.a : days,
            (mask & 64) != 0 ? null : latitude,
            (mask & 128) != 0 ? null : longitude,
            (mask & 256) != 0 ? null : radiusMeters,
            (mask & 512) != 0 ? null : place,
            (mask & 1024) != 0 ? null : address,
            once,
            (mask & 4096) != 0 ? null : dueAt,
            (mask & 8192) != 0 ? false : speak,
            remind,
            (mask & 32768) != 0 ? null : send,
            true, null
        );
    }

    public Routine(int seen, String id, String name, AutomationTrigger trigger,
                   String instruction, String at, Set days,
                   Double latitude, Double longitude, Integer radiusMeters,
                   String place, String address, boolean once, Long dueAt,
                   boolean speak, boolean remind,
                   MiriScheduledSend send, boolean enabled, Long lastRunAt) {
        // Bits 2, 4 and 8 (together 14) mark name, trigger and instruction; unless all three are
        // set, j6.b0_2.i is called and null is thrown, so construction never finishes.
        if ((seen & 14) != 14) {
            j6.b0_2.i(seen, 14, SerializationTypeConverters.INSTANCE.d());
            throw null;
        }
        // Example: seen = 15 supplies id, name, trigger and instruction; every later field then
        // takes the default below: null, false, u5.w_2.a for days, or true for enabled.
        if ((seen & 1) == 0) {
            this.id = UUID.randomUUID().toString();
        } else {
            this.id = id;
        }
        this.name = name;
        this.trigger = trigger;
        this.instruction = instruction;
        if ((seen & 16) == 0) {
            this.at = null;
        } else {
            this.at = at;
        }
        if ((seen & 32) == 0) {
            this.days = u5.w_2.a;
        } else {
            this.days = days;
        }
        if ((seen & 64) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 128) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
        if ((seen & 256) == 0) {
            this.radiusMeters = null;
        } else {
            this.radiusMeters = radiusMeters;
        }
        if ((seen & 512) == 0) {
            this.place = null;
        } else {
            this.place = place;
        }
        if ((seen & 1024) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen & 2048) == 0) {
            this.once = false;
        } else {
            this.once = once;
        }
        if ((seen & 4096) == 0) {
            this.dueAt = null;
        } else {
            this.dueAt = dueAt;
        }
        if ((seen & 8192) == 0) {
            this.speak = false;
        } else {
            this.speak = speak;
        }
        if ((seen & 16384) == 0) {
            this.remind = false;
        } else {
            this.remind = remind;
        }
        if ((seen & 32768) == 0) {
            this.send = null;
        } else {
            this.send = send;
        }
        // A stored routine that lacks this field comes back enabled, not disabled.
        if ((seen & 65536) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen & 131072) == 0) {
            this.lastRunAt = null;
        } else {
            this.lastRunAt = lastRunAt;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Routine)) return false;
        Routine that = (Routine) other;
        // All 18 fields take part, lastRunAt included, so a routine after a run is unequal to its
        // earlier copy; trigger uses ==, the rest go through J5.l_2.a.
        return J5.l_2.a(id, that.id)
            && J5.l_2.a(name, that.name)
            && trigger == that.trigger
            && J5.l_2.a(instruction, that.instruction)
            && J5.l_2.a(at, that.at)
            && J5.l_2.a(days, that.days)
            && J5.l_2.a(latitude, that.latitude)
            && J5.l_2.a(longitude, that.longitude)
            && J5.l_2.a(radiusMeters, that.radiusMeters)
            && J5.l_2.a(place, that.place)
            && J5.l_2.a(address, that.address)
            && once == that.once
            && J5.l_2.a(dueAt, that.dueAt)
            && speak == that.speak
            && remind == that.remind
            && J5.l_2.a(send, that.send)
            && enabled == that.enabled
            && J5.l_2.a(lastRunAt, that.lastRunAt);
    }

    @Override
    public String toString() {
        return "MiriRoutine(id=" + id + ", name=" + name + ", trigger=" + trigger
            + ", instruction=" + instruction + ", at=" + at + ", days=" + days
            + ", latitude=" + latitude + ", longitude=" + longitude
            + ", radiusMeters=" + radiusMeters + ", place=" + place
            + ", address=" + address + ", once=" + once + ", dueAt=" + dueAt
            + ", speak=" + speak + ", remind=" + remind + ", send=" + send
            + ", enabled=" + enabled + ", lastRunAt=" + lastRunAt + ")";
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over every field in declaration order; nullable fields add 0 when
        // null and booleans add 1231 or 1237, as Boolean.hashCode does. id, name, trigger,
        // instruction and days are dereferenced directly, so they must be non-null.
        int hash = id.hashCode() * 31 + name.hashCode();
        hash = hash * 31 + trigger.hashCode();
        hash = hash * 31 + instruction.hashCode();
        hash = hash * 31 + (at == null ? 0 : at.hashCode());
        hash = hash * 31 + days.hashCode();
        hash = hash * 31 + (latitude == null ? 0 : latitude.hashCode());
        hash = hash * 31 + (longitude == null ? 0 : longitude.hashCode());
        hash = hash * 31 + (radiusMeters == null ? 0 : radiusMeters.hashCode());
        hash = hash * 31 + (place == null ? 0 : place.hashCode());
        hash = hash * 31 + (address == null ? 0 : address.hashCode());
        hash = hash * 31 + (once ? 1231 : 1237);
        hash = hash * 31 + (dueAt == null ? 0 : dueAt.hashCode());
        hash = hash * 31 + (speak ? 1231 : 1237);
        hash = hash * 31 + (remind ? 1231 : 1237);
        hash = hash * 31 + (send == null ? 0 : send.hashCode());
        hash = hash * 31 + (enabled ? 1231 : 1237);
        return hash * 31 + (lastRunAt == null ? 0 : lastRunAt.hashCode());
    }

    /** Copies [original]; each bit set in [mask] keeps the original's dueAt, enabled or lastRunAt. */
    public static Routine copy(Routine original, Long dueAt, boolean enabled, Long lastRunAt, int mask) {
        // 4096, 65536 and 131072 are the field bits of dueAt, enabled and lastRunAt. Example:
        // copy(r, null, false, t, 4096 | 65536) keeps r's dueAt and enabled state and sets
        // lastRunAt to t, while mask 0 takes all three arguments.
        if ((mask & 4096) != 0) dueAt = original.dueAt;
        if ((65536 & mask) != 0) enabled = original.enabled;
        if ((mask & 131072) != 0) lastRunAt = original.lastRunAt;
        // Every other field, id included, comes from original, so the copy keeps the same
        // identity; the required fields pass through J5.l_2.e before the full constructor runs.
        String id = original.id;
        J5.l_2.e(id, "id");
        String name = original.name;
        J5.l_2.e(name, "name");
        AutomationTrigger trigger = original.trigger;
        J5.l_2.e(trigger, "trigger");
        String instruction = original.instruction;
        J5.l_2.e(instruction, "instruction");
        Set days = original.days;
        J5.l_2.e(days, "days");
        return new Routine(
            id, name, trigger, instruction, original.at,
            days, original.latitude, original.longitude, original.radiusMeters,
            original.place, original.address, original.once, dueAt, original.speak,
            original.remind, original.send, enabled, lastRunAt
        );
    }
}
