/*
 * How many items each section of a briefing may hold: calendar events (per group, timed and
 * all-day counted apart), reminders, mails, messages and news slots. The limits for each
 * BriefingLength come from BriefingBuilder.sectionLimits.
 */
package app.voice;

public final class BriefingLimits {
    public final int events;
    public final int reminders;
    public final int mails;
    public final int messages;
    public final int news;

    public BriefingLimits(int events, int reminders, int mails, int messages, int news) {
        this.events = events;
        this.reminders = reminders;
        this.mails = mails;
        this.messages = messages;
        this.news = news;
    }

    /** The limits for a briefing of the given length. */
    public static BriefingLimits limitsOf(BriefingLength length) {
        return BriefingBuilder.sectionLimits(length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BriefingLimits)) return false;
        BriefingLimits that = (BriefingLimits) other;
        return events == that.events && reminders == that.reminders && mails == that.mails
                && messages == that.messages && news == that.news;
    }

    @Override
    public int hashCode() {
        return (((events * 31 + reminders) * 31 + mails) * 31 + messages) * 31 + news;
    }

    @Override
    public String toString() {
        return "BriefingLimits(events=" + events + ", reminders=" + reminders + ", mails=" + mails
                + ", messages=" + messages + ", news=" + news + ")";
    }
}
