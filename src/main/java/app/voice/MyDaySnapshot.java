/*
 * Holds everything gathered for one day's briefing as an immutable value: date, optional weather,
 * today's and tomorrow's events, reminders, mail, messages, news sections, and which sources were
 * missing or failed. trimToWindow looks up the Limits for the snapshot's own length through
 * BriefingLimits, cuts each list with splitAndLimit or take, and rebuilds the snapshot through
 * copy$default. exceedsWindowLimits applies the same limits through exceedsLimit and size checks,
 * so it reports true exactly when trimming would drop an item, or when moreMail is set. isEmpty
 * and hasFailures summarize content and source problems, and equals, hashCode and toString cover
 * every field.
 */
package app.voice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The snapshot a My Day briefing is written from.
 */
public final class MyDaySnapshot {

    public final String dateLabel;
    public final String dayKey;
    /** May be null. */
    public final WeatherBrief weather;
    public final List<CalendarItem> events;
    public final List<CalendarItem> tomorrowEvents;
    public final List<?> reminderItems;
    public final List<?> mails;
    public final List<?> messages;
    public final List<NewsSection> news;
    /**
     * Any entry here or in failedSources makes hasFailures return true.
     */
    public final List<?> missingSources;
    /** Which length limits [trimToWindow] and [exceedsWindowLimits] use. */
    public final BriefingLength length;
    public final String styleNotes;

    /** Hour of day; picks the time of day. */
    public final Integer hour;
    public final long collectedAt;
    public final List<?> failedSources;
    /**
     * When true, exceedsWindowLimits reports true even if every list fits the limits, and
     * trimToWindow keeps the flag unchanged.
     */
    public final boolean moreMail;

    public final Long since;

    public final Locale readingLocale;

    /**
     * Every list, dateLabel, customTopics, length and styleNotes are null-checked; weather, hour,
     * since and readingLocale stay nullable. Lists are stored by reference, not copied.
     */
    public MyDaySnapshot(String dateLabel, String dayKey, WeatherBrief weather, List<CalendarItem> events, List<CalendarItem> tomorrowEvents, List<?> reminderItems, List<?> mails, List<?> messages, List<NewsSection> news, String customTopics, List<?> missingSources, BriefingLength length, String styleNotes, Integer hour, long collectedAt, List<?> failedSources, boolean moreMail, Long since, Locale readingLocale) {
        Intrinsics.checkNotNullParameter(dateLabel, "dateLabel");
        Intrinsics.checkNotNullParameter(events, "events");
        Intrinsics.checkNotNullParameter(tomorrowEvents, "tomorrowEvents");
        Intrinsics.checkNotNullParameter(reminderItems, "reminderItems");
        Intrinsics.checkNotNullParameter(mails, "mails");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(news, "news");
        Intrinsics.checkNotNullParameter(customTopics, "customTopics");
        Intrinsics.checkNotNullParameter(missingSources, "missingSources");
        Intrinsics.checkNotNullParameter(length, "length");
        Intrinsics.checkNotNullParameter(styleNotes, "styleNotes");
        Intrinsics.checkNotNullParameter(failedSources, "failedSources");
        this.dateLabel = dateLabel;
        this.dayKey = dayKey;
        this.weather = weather;
        this.events = events;
        this.tomorrowEvents = tomorrowEvents;
        this.reminderItems = reminderItems;
        this.mails = mails;
        this.messages = messages;
        this.news = news;
        this.customTopics = customTopics;
        this.missingSources = missingSources;
        this.length = length;
        this.styleNotes = styleNotes;
        this.hour = hour;
        this.collectedAt = collectedAt;
        this.failedSources = failedSources;
        this.moreMail = moreMail;
        this.since = since;
        this.readingLocale = readingLocale;
    }

    /** The user's custom topics. */
    public final String customTopics;

    /** Copy of [snapshot]; a set bit in [mask] keeps the snapshot's own value for that field. */
    public static MyDaySnapshot copy(MyDaySnapshot snapshot, WeatherBrief weather, List<CalendarItem> events, List<CalendarItem> tomorrowEvents, List<?> reminderItems, List<?> mails, List<?> messages, List<NewsSection> news, List missingSources, List failedSources, boolean moreMail, Long since, int mask) {
        // Fields with no mask bit (dateLabel, dayKey, customTopics, length, styleNotes, hour,
        // collectedAt, readingLocale) always come from the snapshot. For example, trimToWindow's
        // mask 0x7FF07 sets 4, 0x100, 0x400, 0x8000, 0x10000 and 0x20000. That keeps weather,
        // news, both source lists, moreMail and since, while bits 8 to 0x80 are clear, so the five
        // trimmed lists come from the arguments.
        WeatherBrief newWeather = (mask & 4) != 0 ? snapshot.weather : weather;
        List<CalendarItem> newEvents = (mask & 8) != 0 ? snapshot.events : events;
        List<CalendarItem> newTomorrowEvents = (mask & 0x10) != 0 ? snapshot.tomorrowEvents : tomorrowEvents;
        List<?> newReminderItems = (mask & 0x20) != 0 ? snapshot.reminderItems : reminderItems;
        List<?> newMails = (mask & 0x40) != 0 ? snapshot.mails : mails;
        List<?> newMessages = (mask & 0x80) != 0 ? snapshot.messages : messages;
        List<NewsSection> newNews = (mask & 0x100) != 0 ? snapshot.news : news;
        List<?> newMissingSources = (mask & 0x400) != 0 ? snapshot.missingSources : missingSources;
        List<?> newFailedSources = (mask & 0x8000) != 0 ? snapshot.failedSources : failedSources;
        boolean newMoreMail = (mask & 0x10000) != 0 ? snapshot.moreMail : moreMail;
        Long newSince = (mask & 0x20000) != 0 ? snapshot.since : since;
        return new MyDaySnapshot(snapshot.dateLabel, snapshot.dayKey, newWeather, newEvents, newTomorrowEvents, newReminderItems, newMails, newMessages, newNews, snapshot.customTopics, newMissingSources, snapshot.length, snapshot.styleNotes, snapshot.hour, snapshot.collectedAt, newFailedSources, newMoreMail, newSince, snapshot.readingLocale);
    }

    /** Items without the all-day flag limited to the event limit, followed by flagged items limited the same way. */
    public static final List<CalendarItem> splitAndLimit(Limits limits, List<CalendarItem> items) {
        // Timed items are collected first, so in the result every timed item comes before every
        // all-day item, whatever their order in the input.
        ArrayList<CalendarItem> timed = new ArrayList<>();
        for (CalendarItem item : items) {
            if (!item.allDay) {
                timed.add(item);
            }
        }
        int limit = limits.events;
        // take keeps the first items in input order and throws for a negative limit.
        List<CalendarItem> limitedTimed = CollectionsKt.take(timed, limit);
        ArrayList<CalendarItem> allDay = new ArrayList<>();
        for (CalendarItem item : items) {
            if (item.allDay) {
                allDay.add(item);
            }
        }
        // The limit applies to each group separately, so the result can hold up to twice the
        // limit. Example: limit 2 with three timed items and one all-day item yields the first two
        // timed items and then the all-day one.
        return CollectionsKt.plus(limitedTimed, CollectionsKt.take(allDay, limit));
    }

    /** Whether either group of [items] has more entries than the event limit. */
    public static final boolean exceedsLimit(Limits limits, List<CalendarItem> items) {
        // Counts the same two groups as splitAndLimit, so true means splitAndLimit would drop at
        // least one item.
        int timedCount = 0;
        for (CalendarItem item : items) {
            if (!item.allDay) {
                timedCount++;
            }
        }
        int limit = limits.events;
        // All-day items are only counted when the timed group fits; three timed items against a
        // limit of 2 return true at once.
        if (timedCount <= limit) {
            int allDayCount = 0;
            for (CalendarItem item : items) {
                if (item.allDay) {
                    allDayCount++;
                }
            }
            if (allDayCount <= limit) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        // Weather alone counts as content even when every list is empty. The source-failure lists,
        // customTopics and styleNotes never make a snapshot non-empty.
        if (!this.events.isEmpty() || !this.tomorrowEvents.isEmpty() || !this.reminderItems.isEmpty() || !this.mails.isEmpty() || !this.messages.isEmpty() || this.weather != null) return false;
        List<NewsSection> list = this.news;
        if (list != null && !list.isEmpty()) {
            for (NewsSection newsSection : list) {
                // A news section counts only if it has headlines, so a snapshot whose only content
                // is two sections with empty headlines is still empty.
                if (!newsSection.headlines.isEmpty()) return false;
            }
        }
        return true;
    }

    public final boolean hasFailures() {
        return (this.missingSources.isEmpty() && this.failedSources.isEmpty()) ? false : true;
    }

    public final DayPart getTimeOfDay() {
        // A null hour is passed through unchanged for forHour to handle.
        return DayPart.Companion.forHour(this.hour);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MyDaySnapshot)) return false;
        MyDaySnapshot that = (MyDaySnapshot) other;
        if (!Intrinsics.areEqual(this.dateLabel, that.dateLabel)) return false;
        if (!Intrinsics.areEqual(this.dayKey, that.dayKey)) return false;
        if (!Intrinsics.areEqual(this.weather, that.weather)) return false;
        if (!Intrinsics.areEqual(this.events, that.events)) return false;
        if (!Intrinsics.areEqual(this.tomorrowEvents, that.tomorrowEvents)) return false;
        if (!Intrinsics.areEqual(this.reminderItems, that.reminderItems)) return false;
        if (!Intrinsics.areEqual(this.mails, that.mails)) return false;
        if (!Intrinsics.areEqual(this.messages, that.messages)) return false;
        if (!Intrinsics.areEqual(this.news, that.news)) return false;
        if (!Intrinsics.areEqual(this.customTopics, that.customTopics)) return false;
        if (!Intrinsics.areEqual(this.missingSources, that.missingSources)) return false;
        // length is compared by reference, not with areEqual.
        if (this.length != that.length) return false;
        if (!Intrinsics.areEqual(this.styleNotes, that.styleNotes)) return false;
        if (!Intrinsics.areEqual(this.hour, that.hour)) return false;
        if (this.collectedAt != that.collectedAt) return false;
        if (!Intrinsics.areEqual(this.failedSources, that.failedSources)) return false;
        if (this.moreMail != that.moreMail) return false;
        if (!Intrinsics.areEqual(this.since, that.since)) return false;
        if (!Intrinsics.areEqual(this.readingLocale, that.readingLocale)) return false;
        return true;
    }

    /** The snapshot limited to the limits of its own [length]. */
    public final MyDaySnapshot trimToWindow() {
        Limits limits = BriefingLimits.limitsOf(this.length);
        // The nulls for weather, news, the source lists and since are ignored, because the mask
        // keeps the snapshot's own values for those fields. Example: an events limit of 3 with
        // five timed events and one all-day event leaves three timed events and the all-day one.
        return copy(this, null, splitAndLimit(limits, this.events), splitAndLimit(limits, this.tomorrowEvents), CollectionsKt.take(this.reminderItems, limits.reminders), CollectionsKt.take(this.mails, limits.mails), CollectionsKt.take(this.messages, limits.messages), null, null, null, false, null, 0x7FF07);
    }

    /** Whether [trimToWindow] would drop anything, or more mail is pending. */
    public final boolean exceedsWindowLimits() {
        Limits limits = BriefingLimits.limitsOf(this.length);
        // Because moreMail survives trimToWindow, a trimmed snapshot still returns true here when
        // moreMail is set.
        return exceedsLimit(limits, this.events) || exceedsLimit(limits, this.tomorrowEvents) || this.reminderItems.size() > limits.reminders || this.mails.size() > limits.mails || this.messages.size() > limits.messages || this.moreMail;
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares, so equal snapshots hash equally. The nullable
        // dayKey, weather, hour, since and readingLocale each add 0 when null.
        int result = dateLabel.hashCode();
        result = result * 31 + (dayKey == null ? 0 : dayKey.hashCode());
        result = result * 31 + (weather == null ? 0 : weather.hashCode());
        result = result * 31 + events.hashCode();
        result = result * 31 + tomorrowEvents.hashCode();
        result = result * 31 + reminderItems.hashCode();
        result = result * 31 + mails.hashCode();
        result = result * 31 + messages.hashCode();
        result = result * 31 + news.hashCode();
        result = result * 31 + customTopics.hashCode();
        result = result * 31 + missingSources.hashCode();
        result = result * 31 + length.hashCode();
        result = result * 31 + styleNotes.hashCode();
        result = result * 31 + (hour == null ? 0 : hour.hashCode());
        result = result * 31 + Long.hashCode(collectedAt);
        result = result * 31 + failedSources.hashCode();
        result = result * 31 + Boolean.hashCode(moreMail);
        result = result * 31 + (since == null ? 0 : since.hashCode());
        result = result * 31 + (readingLocale == null ? 0 : readingLocale.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in full, including mail and message contents.
        return "MyDaySnapshot(dateLabel=" + dateLabel + ", dayKey=" + dayKey + ", weather=" + weather + ", events=" + events
                + ", tomorrowEvents=" + tomorrowEvents + ", reminderItems=" + reminderItems + ", mails=" + mails + ", messages=" + messages + ", news=" + news
                + ", customTopics=" + customTopics + ", missingSources=" + missingSources + ", length=" + length + ", styleNotes=" + styleNotes + ", hour="
                + hour + ", collectedAt=" + collectedAt + ", failedSources=" + failedSources + ", moreMail=" + moreMail + ", since=" + since
                + ", readingLocale=" + readingLocale + ")";
    }
}
