/*
 * The part of the day an hour falls in (WakeWordController.dayPartFor): before dawn 0-4, morning
 * 5-10, midday 11-16, evening 17-21, night 22-23. The briefing picks its greeting by it.
 */
package app.voice;

public enum DayPart {
    BEFORE_DAWN,
    MORNING,
    MIDDAY,
    EVENING,
    NIGHT;

    public static final DayPartCompanion Companion = new DayPartCompanion();
}
