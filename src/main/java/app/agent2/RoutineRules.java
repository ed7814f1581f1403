/*
 * Turns a Routine into a one-line description, works out when a time routine should next fire, and
 * rejects invalid routines with IllegalArgumentException. The three methods are static and read
 * only the routine's fields. nextFireTime parses at with TIME_PATTERN, the same pattern validate
 * requires of time routines, and reads days as Sunday = 0 to Saturday = 6, the range validate
 * enforces.
 */
package app.agent2;

import app.update.website.LambdaSwitch;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

/** Describes, schedules and checks routines. */
public abstract class RoutineRules {

    /** The apps a scheduled message may go by. */
    public static final Set MESSAGING_APPS = u5.E.i0(new String[]{"whatsapp", "sms"});

    /** A full phone number with a country code. */
    public static final R5.m_2 PHONE_PATTERN = new R5.m_2("\\+[0-9]{7,15}");

    /** A clock time HH:MM. */
    public static final R5.m_2 TIME_PATTERN = new R5.m_2("([01]?[0-9]|2[0-3]):([0-5][0-9])");

    /** Day names, Sunday first. */
    public static final List WEEKDAY_NAMES = u5.n_2.I(new String[]{
        "sun", "mon", "tue", "wed", "thu", "fri", "sat"
    });

    /** The line that describes when a routine fires. */
    public static String describe(Routine routine) {
        // The switch goes by ordinal, so cases 0 to 6 depend on the declared order of
        // AutomationTrigger's constants; reordering them changes the labels.
        String base = switch (routine.trigger.ordinal()) {
            case 0 -> {
                String at = routine.at;
                // Example: a one-time routine with at "07:30" and a dueAt gives "07:30 on " plus
                // the due date in the system zone; with at null, the time comes from dueAt with
                // seconds and nanos dropped. Without a dueAt only at is shown, as "null" when it
                // is null.
                if (routine.once) {
                    Number dueAt = routine.dueAt;
                    yield dueAt != null
                        ? (at != null ? at : Instant.ofEpochMilli(dueAt.longValue())
                                .atZone(ZoneId.systemDefault()).toLocalTime().withSecond(0).withNano(0).toString())
                            + " on "
                            + Instant.ofEpochMilli(dueAt.longValue())
                                .atZone(ZoneId.systemDefault())
                                .toLocalDate()
                        : String.valueOf(at);
                }
                Set days = routine.days;
                // For repeating routines, empty days give "07:30 · every day"; otherwise days pass
                // through u5.m_2.B0 and are joined with ", " through LambdaSwitch(13).
                yield days.isEmpty()
                    ? at + " \u00b7 every day"
                    : at + " \u00b7 " + u5.m_2.o0(u5.m_2.B0(days), ", ", null, null, new LambdaSwitch(13), 30);
            }
            case 1 -> "When the car connects";
            case 2 -> "When the car disconnects";
            case 3 -> "When charging starts";
            case 4 -> "On arriving at " + routine.place;
            case 5 -> "On leaving " + routine.place;
            case 6 -> "After a short stay at " + routine.place;
            default -> throw new C0.e_2();
        };
        String address = routine.address;
        // An address equal to the place name is dropped so it is not shown twice; any other
        // address goes in parentheses, and one-time routines end with " · once".
        if (address != null) {
            if (address.equals(routine.place)) {
                address = null;
            }
        }
        String reachability = "";
        if (address != null) {
            reachability = " (" + address + ")";
        }
        return base + reachability + (routine.once ? " \u00b7 once" : "");
    }

    /**
     * The next moment this routine should fire after [now], or null if it has
     * none. Only enabled time routines have one.
     */
    public static Long nextFireTime(Routine routine, long now, ZoneId zone) {
        J5.l_2.e(routine, "routine");
        // Only an enabled TIME routine that is not an already-run one-off goes on; each other case
        // gets null before any parsing.
        if (routine.trigger != AutomationTrigger.TIME) return null;
        if (!routine.enabled) return null;
        // A one-time routine that already ran is done.
        if (routine.once && routine.lastRunAt != null) return null;

        // A one-time routine with a fixed moment fires then, or now when the
        // moment was missed by no more than the grace.
        Number dueAt = routine.once ? routine.dueAt : null;
        // Example: dueAt 10:00 and now 10:20. Without a send the 30-minute grace covers it, so now
        // is returned and the routine fires at once; with a send the grace is 5 minutes, so null.
        // A future dueAt is returned unchanged.
        if (dueAt != null) {
            long moment = dueAt.longValue();
            long missedGrace = routine.send != null ? 5 * 60_000L : 30 * 60_000L;
            if (moment > now)
                return Long.valueOf(moment);
            return now - moment <= missedGrace ? now : null;
        }

        String at = routine.at;
        if (at == null)
            return null;
        R5.j_2 m = TIME_PATTERN.d(at);
        if (m == null)
            return null;

        // Elements 1 and 2 of the match give hour and minute; "7:05" becomes 07:05.
        LocalTime time = LocalTime.of(
            Integer.parseInt((String) m.a().get(1)),
            Integer.parseInt((String) m.a().get(2))
        );
        ZonedDateTime nowZd = Instant.ofEpochMilli(now).atZone(zone);
        // The candidate is today at that time in zone with seconds cleared; a time equal to now
        // counts as past, so the search starts from tomorrow.
        ZonedDateTime candidate = nowZd.with(time).withSecond(0).withNano(0);
        if (!candidate.isAfter(nowZd)) {
            candidate = candidate.plusDays(1);
        }

        // Eight tries cover a whole week from the candidate. getValue() is Monday 1 to Sunday 7,
        // and % 7 turns Sunday into 0 to match days. Example: Monday 08:15, at 07:00, days {1, 3}:
        // Tuesday (2) is skipped and Wednesday (3) is returned.
        for (int i = 0; i < 8; i++) {
            Set days = routine.days;
            if (days.isEmpty()
                || days.contains(candidate.getDayOfWeek().getValue() % 7)) {
                return Long.valueOf(candidate.toInstant().toEpochMilli());
            }
            candidate = candidate.plusDays(1);
        }
        return null;
    }

    /** Throws IllegalArgumentException if a routine is not valid. */
    public static void validate(Routine routine) {
        // Checks run in a fixed order and the first failure's message is thrown, so a routine with
        // several problems reports only the earliest. R5.p_2.g0 must return false for name and
        // instruction, and they may hold at most 80 and 500 characters.
        String name = routine.name;
        if (R5.p_2.g0(name) || name.length() > 80)
            throw new IllegalArgumentException("The automation name must be short and clear");
        String instruction = routine.instruction;
        if (R5.p_2.g0(instruction) || instruction.length() > 500)
            throw new IllegalArgumentException("The automation instruction is too long");

        Set days = routine.days;
        // Each day must be 0 to 6, Sunday being 0, as nextFireTime expects.
        for (Number day : (Iterable<Number>) days) {
            int value = day.intValue();
            if (value < 0 || value >= 7)
                throw new IllegalArgumentException("Invalid day");
        }

        AutomationTrigger timeTrigger = AutomationTrigger.TIME;
        String at = routine.at;
        boolean once = routine.once;
        // A TIME routine needs an at that TIME_PATTERN accepts; a one-time one may have no days.
        // Every other trigger must have neither at nor days.
        if (routine.trigger == timeTrigger) {
            if (at == null || TIME_PATTERN.d(at) == null)
                throw new IllegalArgumentException("Give the time as HH:MM");
            // A one-time automation has a date, not days.
            if (once && !days.isEmpty())
                throw new IllegalArgumentException("A one-time automation has no days");
        } else {
            if (at != null || !days.isEmpty())
                throw new IllegalArgumentException("Time and days belong only to a time automation");
        }
        // A fixed moment is allowed only on a one-time TIME routine, the only case where
        // nextFireTime reads dueAt.
        if (routine.dueAt != null) {
            if (!once || routine.trigger != timeTrigger) {
                throw new IllegalArgumentException("Only a one-time time automation has a fixed moment");
            }
        }
        boolean remind = routine.remind;
        MiriScheduledSend send = routine.send;
        if (remind && send != null) {
            throw new IllegalArgumentException("A reminder sends no message");
        }
        // A send needs a one-time TIME routine, an app in MESSAGING_APPS compared exactly as
        // given, a recipient name of at most 120 characters, a phone that PHONE_PATTERN accepts (a
        // plus sign and 7 to 15 digits) and a message of at most 2000 characters.
        if (send != null) {
            if (routine.trigger != timeTrigger || !once) {
                throw new IllegalArgumentException("A message is sent only by a one-time time automation");
            }
            if (!MESSAGING_APPS.contains(send.app)) {
                throw new IllegalArgumentException("A scheduled message goes by WhatsApp or SMS");
            }
            String recipientName = send.name;
            if (R5.p_2.g0(recipientName) || recipientName.length() > 120) {
                throw new IllegalArgumentException("The recipient has no name");
            }
            if (!PHONE_PATTERN.e(send.phone)) {
                throw new IllegalArgumentException("The recipient needs a full phone number with a country code");
            }
            String messageText = send.message;
            if (R5.p_2.g0(messageText) || messageText.length() > 2000) {
                throw new IllegalArgumentException("The message must be 1 to 2000 characters");
            }
        }

        AutomationTrigger trigger = routine.trigger;
        if (trigger.isPlace()) {
            Number latitude = routine.latitude;
            if (latitude == null) throw new IllegalArgumentException("The automation has no location");
            double lat = latitude.doubleValue();

            Number longitude = routine.longitude;
            if (longitude == null) throw new IllegalArgumentException("The automation has no location");
            double lng = longitude.doubleValue();

            boolean latValid = -90.0 <= lat && lat <= 90.0;
            if (!latValid || !(-180.0 <= lng && lng <= 180.0))
                throw new IllegalArgumentException("Invalid location");

            Integer radius = routine.radiusMeters;
            // A missing radius counts as 150 metres; 100 to 5000 inclusive passes, since the test
            // is r < 5001. The place name must be present and at most 120 characters, the address
            // at most 200.
            int r = radius == null ? 150 : radius;
            if (100 <= r && r < 5001) {
                String place = routine.place;
                if (place == null || R5.p_2.g0(place)) {
                    throw new IllegalArgumentException("The place has no name");
                }
                if (place.length() <= 120) {
                    String address = routine.address;
                    if (address != null && address.length() > 200) {
                        throw new IllegalArgumentException("The address is too long");
                    }
                } else {
                    throw new IllegalArgumentException("The place has no name");
                }
            } else {
                throw new IllegalArgumentException("The radius must be 100 to 5000 meters");
            }
        } else {
            // Any trigger that is not a place trigger must leave all five location fields null.
            if (routine.latitude != null || routine.longitude != null || routine.radiusMeters != null || routine.place != null || routine.address != null) {
                throw new IllegalArgumentException("A location belongs only to a place automation");
            }
        }
    }
}
