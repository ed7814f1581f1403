/*
 * Static helpers that turn optional string arguments into typed values: an AlarmTime, a call-type
 * filter, a day list, a bounded int and a date-time Range. Each helper rejects bad input by
 * throwing IllegalStateException or IllegalArgumentException with a short message. parseFilter,
 * parseDays and parseBoundedInt treat null as a default.
 */
package app.agent3;

import app.agent2.LazyFactory;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CallLogParser {

    // Day abbreviation to day-of-week number, Sunday first.
    public static final Object DAY_NUMBERS = u5.A_2.H(new t5.j_2[]{
            new t5.j_2("sun", 1),
            new t5.j_2("mon", 2),
            new t5.j_2("tue", 3),
            new t5.j_2("wed", 4),
            new t5.j_2("thu", 5),
            new t5.j_2("fri", 6),
            new t5.j_2("sat", 7)});

    /**
     * The whole text must match the pattern, with an hour of one or two digits in 0–23 and a
     * minute of exactly two digits in 00–59. For example, 7:05 gives AlarmTime(7, 5), while 24:00,
     * 9:5 or null throws "Give the time as HH:MM".
     */
    public static final AlarmTime parseTime(String str) {
        Pattern compile = Pattern.compile("([01]?[0-9]|2[0-3]):([0-5][0-9])");
        J5.l_2.d(compile, "compile(...)");
        if (str == null) {
            str = "";
        } else {
            String obj = R5.p_2.E0(str).toString();
            if (obj != null) {
                str = obj;
            } else {
                str = "";
            }
        }

        Matcher matcher = compile.matcher(str);
        J5.l_2.d(matcher, "matcher(...)");
        // matches() requires the entire string to fit, so trailing text such as 7:05pm is rejected
        // rather than partly matched.
        R5.j_2 match = matcher.matches() ? new R5.j_2(matcher, str) : null;
        if (match != null) {
            return new AlarmTime(Integer.parseInt((String) ((R5.i_2) match.a()).get(1)), Integer.parseInt((String) ((R5.i_2) match.a()).get(2)));
        }
        throw new IllegalStateException("Give the time as HH:MM");
    }

    /**
     * Maps a filter word to a list built from a single call-type code, or to null for "all", which
     * is also used when str is null. The switch is case sensitive, so "All" or any other word
     * throws "Invalid filter".
     */
    public static final List parseFilter(String str) {
        if (str == null) {
            str = "all";
        }
        switch (str) {
            case "all":
                return null;
            case "outgoing":
                return LazyFactory.listOf(2);
            case "incoming":
                return LazyFactory.listOf(1);
            case "missed":
                return LazyFactory.listOf(3);
            default:
                throw new IllegalStateException("Invalid filter");
        }
    }

    /**
     * Null input returns early. Otherwise each part is lowercased with Locale.ROOT, empty parts
     * are dropped, and every remaining part must be a DAY_NUMBERS key, so a part "mo" throws
     * "Invalid day: mo".
     */
    public static final List parseDays(String str) {
        if (str == null) {
            return u5.u_2.a;
        }
        if (R5.p_2.g0(str)) {
            return u5.u_2.a;
        }
        Iterable parts = R5.p_2.s0(str, new char[]{','}, 0, 6);
        ArrayList arrayList = new ArrayList(u5.o_2.O(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so the ASCII keys
            // such as "tue" match everywhere.
            arrayList.add(R5.p_2.E0((String) it.next()).toString().toLowerCase(Locale.ROOT));
        }
        ArrayList arrayList2 = new ArrayList();
        // Filtering after lowercasing means empty parts never reach the lookup and so never throw.
        for (Object obj : arrayList) {
            if (((String) obj).length() > 0) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList(u5.o_2.O(arrayList2, 10));
        Iterator it2 = arrayList2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String day = (String) it2.next();
            Integer num = (Integer) ((Map) DAY_NUMBERS).get(day);
            if (num == null) {
                throw new IllegalStateException("Invalid day: " + day);
            }
            arrayList3.add(num);
        }
        return u5.m_2.B0(u5.m_2.c0(arrayList3));
    }

    /**
     * Returns the default i unchanged when str is null, without checking it against the range.
     * Otherwise the number must satisfy intRange.a <= v <= intRange.b, so with a = 1 and b = 10,
     * "10" passes while "11" and "x" throw, naming str2.
     */
    public static final int parseBoundedInt(String str, int i, O5.h_2 intRange, String str2) {
        if (str == null) {
            return i;
        }
        Integer num = R5.w_2.R(R5.p_2.E0(str).toString());
        // Text that is not a number throws IllegalStateException, while an out-of-range number
        // throws IllegalArgumentException.
        if (num == null) {
            throw new IllegalStateException("Invalid " + str2);
        }
        int iIntValue = num.intValue();
        if (iIntValue > intRange.b || intRange.a > iIntValue) {
            throw new IllegalArgumentException(("Invalid " + str2));
        }
        return iIntValue;
    }

    /**
     * Both ends are parsed as ISO offset date-times, and OffsetDateTime.parse throws
     * DateTimeParseException on bad text. To must be strictly after from and at most 62 days
     * later: exactly 62 days passes, while 62 days and one second throws, and so do equal
     * instants.
     */
    public static final Range parseRange(String str, String str2) {
        J5.l_2.e(str, "from");
        J5.l_2.e(str2, "to");
        OffsetDateTime from = OffsetDateTime.parse(str);
        OffsetDateTime to = OffsetDateTime.parse(str2);
        // isAfter compares instants, so ends written in different offsets are compared on one
        // timeline.
        if (to.isAfter(from)) {
            if (Duration.between(from, to).compareTo(Duration.ofDays(62L)) > 0) {
                throw new IllegalArgumentException("Read at most 62 days at a time");
            }
            J5.l_2.b(from);
            return new Range(from, to);
        }
        throw new IllegalArgumentException("The range must end after it starts");
    }
}
