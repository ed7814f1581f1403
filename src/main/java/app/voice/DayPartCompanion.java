package app.voice;

/** Companion of DayPart: the part of the day an hour falls in. */
public final class DayPartCompanion {
    /** 0-4 before dawn, 5-10 morning, 11-16 midday, 17-21 evening, 22-23 night; a null or out-of-range hour counts as midday. */
    public final DayPart forHour(Integer hour) {
        if (hour == null) return DayPart.MIDDAY;
        int h = hour;
        if (h >= 0 && h <= 4) return DayPart.BEFORE_DAWN;
        if (h >= 5 && h <= 10) return DayPart.MORNING;
        if (h >= 11 && h <= 16) return DayPart.MIDDAY;
        if (h >= 17 && h <= 21) return DayPart.EVENING;
        if (h >= 22 && h <= 23) return DayPart.NIGHT;
        return DayPart.MIDDAY;
    }
}
