/*
 * Where MyDaySnapshot looks up the section limits (Limits) of a briefing's length; the limits for
 * each BriefingLength come from BriefingBuilder.sectionLimits.
 */
package app.voice;

public final class BriefingLimits {
    private BriefingLimits() {
    }

    /** The limits for a briefing of the given length. */
    public static Limits limitsOf(BriefingLength length) {
        return BriefingBuilder.sectionLimits(length);
    }
}
