package app.agent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.Set;

import org.junit.Test;

/** The firing rules the routine scheduler sets its alarms by (RoutineRules.nextFireTime). */
public class RoutineRulesTest {
    private static final ZoneId BERLIN = ZoneId.of("Europe/Berlin");

    private static Routine timed(String at, Set<Integer> days, boolean once, Long dueAt, MiriScheduledSend send) {
        return new Routine("r", "Routine", AutomationTrigger.TIME, "do it", at, days, null, null, null, null, null,
                once, dueAt, false, send == null, send, true, null);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        return ZonedDateTime.of(year, month, day, hour, minute, 0, 0, BERLIN).toInstant().toEpochMilli();
    }

    /** A time already passed today moves to the next allowed day: tomorrow, the next listed weekday, Sunday as 0, across a clock change. */
    @Test
    public void nextFireTimeMovesAcrossDays() {
        long fridayTen = at(2025, 3, 28, 10, 0);
        assertEquals(Long.valueOf(at(2025, 3, 29, 7, 30)),
                RoutineRules.nextFireTime(timed("07:30", Collections.emptySet(), false, null, null), fridayTen, BERLIN));
        assertEquals(Long.valueOf(at(2025, 3, 28, 18, 0)),
                RoutineRules.nextFireTime(timed("18:00", Collections.emptySet(), false, null, null), fridayTen, BERLIN));
        assertEquals(Long.valueOf(at(2025, 3, 31, 7, 30)),
                RoutineRules.nextFireTime(timed("7:30", Set.of(1), false, null, null), fridayTen, BERLIN));
        // Sunday is day 0; on 30 March 2025 Berlin moves to summer time, the routine keeps 07:30 local.
        assertEquals(Long.valueOf(at(2025, 3, 30, 7, 30)),
                RoutineRules.nextFireTime(timed("07:30", Set.of(0), false, null, null), fridayTen, BERLIN));
        assertNull(RoutineRules.nextFireTime(timed("25:00", Collections.emptySet(), false, null, null), fridayTen, BERLIN));
    }

    /** A once-routine's fixed moment: a message more than 5 minutes late is dropped, a reminder gets 30 minutes. */
    @Test
    public void aMissedMomentFiresNowOnlyWithinItsGrace() {
        long now = at(2025, 6, 2, 12, 0);
        MiriScheduledSend send = new MiriScheduledSend("sms", "Mum", "+15555550100", "On my way");
        assertEquals(Long.valueOf(now + 60_000L),
                RoutineRules.nextFireTime(timed("12:01", Collections.emptySet(), true, now + 60_000L, send), now, BERLIN));
        assertEquals(Long.valueOf(now),
                RoutineRules.nextFireTime(timed("11:56", Collections.emptySet(), true, now - 4 * 60_000L, send), now, BERLIN));
        assertNull(RoutineRules.nextFireTime(timed("11:54", Collections.emptySet(), true, now - 6 * 60_000L, send), now, BERLIN));
        assertEquals(Long.valueOf(now),
                RoutineRules.nextFireTime(timed("11:40", Collections.emptySet(), true, now - 20 * 60_000L, null), now, BERLIN));
        assertNull(RoutineRules.nextFireTime(timed("11:20", Collections.emptySet(), true, now - 40 * 60_000L, null), now, BERLIN));
        Routine ran = new Routine("r", "Routine", AutomationTrigger.TIME, "do it", "12:30", Collections.emptySet(), null, null,
                null, null, null, true, now + 30 * 60_000L, false, true, null, true, now - 60_000L);
        assertNull(RoutineRules.nextFireTime(ran, now, BERLIN));
    }

    /** A once-routine stored with its moment but no clock time is described by that moment, never "null". */
    @Test
    public void aOnceRoutineWithoutClockTimeShowsItsMoment() {
        long due = ZonedDateTime.of(2025, 6, 2, 12, 30, 0, 0, ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals("12:30 on 2025-06-02 \u00b7 once",
                RoutineRules.describe(timed(null, Collections.emptySet(), true, due, null)));
    }
}
