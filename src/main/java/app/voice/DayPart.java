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

    /** Order of the briefing sections for this part of the day: the fixed order BriefingBuilder opens them in. */
    public final java.util.List<SectionType> a = SectionType.entries;

    public static final DayPartCompanion Companion = new DayPartCompanion();
}
