/*
 * Immutable settings for a daily briefing: six include flags, free-text custom topics, a length,
 * style notes and excluded headlines. copy builds a changed instance, with a bitmask choosing
 * which fields come from the old config. parseTopics turns customTopics into a list of non-blank
 * entries, and containsTopic checks a chip against that list. equals and hashCode both cover all
 * ten fields.
 */
package app.voice;

import java.util.ArrayList;
import java.util.Iterator;

import K5.Intrinsics;
import S5.p_2;
import S5.w_2;
import hashing.HashCombiner;
import mixing.HashMix;
import strings.ResourceStrings;
import v5.o_2;

public final class DailyBriefingConfig {

    /**
     * Compared by reference in equals, unlike the string fields.
     */
    public final BriefingLength length;
    public final String customTopics;
    public final String excludedHeadlines;
    public final boolean includeCalendar;
    public final boolean includeEmails;
    public final boolean includeNews;
    public final boolean includeNotifications;
    public final boolean includeReminders;
    public final boolean includeWeather;
    public final String styleNotes;

    public DailyBriefingConfig(boolean includeWeather, boolean includeCalendar, boolean includeReminders, boolean includeEmails, boolean includeNotifications, boolean includeNews, String customTopics, BriefingLength length, String styleNotes, String excludedHeadlines) {
        // The four object arguments are null-checked with Intrinsics.e before any field is set, so
        // no instance holds a null string or length.
        Intrinsics.e(customTopics, "customTopics");
        Intrinsics.e(length, "length");
        Intrinsics.e(styleNotes, "styleNotes");
        Intrinsics.e(excludedHeadlines, "excludedHeadlines");
        this.includeWeather = includeWeather;
        this.includeCalendar = includeCalendar;
        this.includeReminders = includeReminders;
        this.includeEmails = includeEmails;
        this.includeNotifications = includeNotifications;
        this.includeNews = includeNews;
        this.customTopics = customTopics;
        this.length = length;
        this.styleNotes = styleNotes;
        this.excludedHeadlines = excludedHeadlines;
    }

    // Each bit of mask keeps the matching value of config instead of the given one
    public static DailyBriefingConfig copy(DailyBriefingConfig config, boolean includeWeather, boolean includeCalendar, boolean includeReminders, boolean includeEmails, boolean includeNotifications, boolean includeNews, String customTopics, BriefingLength length, String styleNotes, String excludedHeadlines, int mask) {
        // Example: mask 65 (1 + 64) keeps includeWeather and customTopics from config and takes
        // the other eight from the arguments. Mask 1023 sets every bit and yields a
        // field-for-field copy of config.
        boolean newIncludeWeather = (mask & 1) != 0 ? config.includeWeather : includeWeather;
        boolean newIncludeCalendar = (mask & 2) != 0 ? config.includeCalendar : includeCalendar;
        boolean newIncludeReminders = (mask & 4) != 0 ? config.includeReminders : includeReminders;
        boolean newIncludeEmails = (mask & 8) != 0 ? config.includeEmails : includeEmails;
        boolean newIncludeNotifications = (mask & 16) != 0 ? config.includeNotifications : includeNotifications;
        boolean newIncludeNews = (mask & 32) != 0 ? config.includeNews : includeNews;
        String newCustomTopics = (mask & 64) != 0 ? config.customTopics : customTopics;
        BriefingLength newLength = (mask & 128) != 0 ? config.length : length;
        String newStyleNotes = (mask & 256) != 0 ? config.styleNotes : styleNotes;
        String newExcludedHeadlines = (mask & 512) != 0 ? config.excludedHeadlines : excludedHeadlines;
        // The checks run after selection, so a null argument is accepted whenever its bit keeps
        // the config's value.
        Intrinsics.e(newCustomTopics, "customTopics");
        Intrinsics.e(newLength, "length");
        Intrinsics.e(newStyleNotes, "styleNotes");
        Intrinsics.e(newExcludedHeadlines, "excludedHeadlines");
        return new DailyBriefingConfig(newIncludeWeather, newIncludeCalendar, newIncludeReminders, newIncludeEmails, newIncludeNotifications, newIncludeNews, newCustomTopics, newLength, newStyleNotes, newExcludedHeadlines);
    }

    public final boolean containsTopic(String chip) {
        // The chip gets the same f1 treatment that parseTopics gives each piece, so both sides are
        // compared in the same form.
        String trimmed = p_2.f1(chip).toString();
        ArrayList topics = parseTopics();
        // An empty or all-separator customTopics gives no topics, so the result is false.
        if (!topics.isEmpty()) {
            Iterator iterator = topics.iterator();
            while (iterator.hasNext()) {
                // The first topic that w_2.j0 matches against the chip, called with true, ends the
                // search with true.
                if (w_2.j0((String) iterator.next(), trimmed, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyBriefingConfig)) {
            return false;
        }
        DailyBriefingConfig dailyBriefingConfig = (DailyBriefingConfig) obj;
        // Must compare the same fields that hashCode combines; length uses ==, the strings use
        // areEqual.
        return this.includeWeather == dailyBriefingConfig.includeWeather && this.includeCalendar == dailyBriefingConfig.includeCalendar && this.includeReminders == dailyBriefingConfig.includeReminders && this.includeEmails == dailyBriefingConfig.includeEmails && this.includeNotifications == dailyBriefingConfig.includeNotifications && this.includeNews == dailyBriefingConfig.includeNews && Intrinsics.areEqual(this.customTopics, dailyBriefingConfig.customTopics) && this.length == dailyBriefingConfig.length && Intrinsics.areEqual(this.styleNotes, dailyBriefingConfig.styleNotes) && Intrinsics.areEqual(this.excludedHeadlines, dailyBriefingConfig.excludedHeadlines);
    }

    public final int hashCode() {
        // Folds the fields in constructor order, starting from includeWeather's hash times 31.
        // excludedHeadlines is added last without a multiplier, so any field added to equals must
        // also be added here.
        return this.excludedHeadlines.hashCode() + HashCombiner.combine((this.length.hashCode() + HashCombiner.combine(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(HashMix.mix(Boolean.hashCode(this.includeWeather) * 31, 31, this.includeCalendar), 31, this.includeReminders), 31, this.includeEmails), 31, this.includeNotifications), 31, this.includeNews), 31, this.customTopics)) * 31, 31, this.styleNotes);
    }

    // Splits customTopics on commas, semicolons and newlines, dropping blank entries
    public final ArrayList parseTopics() {
        // Example: "news; sport,,\n tech" splits into "news", " sport", "", "" and " tech". These
        // become "news", "sport", "", "" and "tech", and the empty ones are then dropped.
        Iterable pieces = p_2.T0(this.customTopics, new char[]{',', ';', '\n'}, 0, 6);
        // Sized from the pieces with o_2.k0, using 10 when pieces give no size.
        ArrayList trimmedPieces = new ArrayList(o_2.k0(pieces, 10));
        Iterator iterator = pieces.iterator();
        while (iterator.hasNext()) {
            trimmedPieces.add(p_2.f1((String) iterator.next()).toString());
        }
        ArrayList topics = new ArrayList();
        for (Object piece : trimmedPieces) {
            // Only the empty check is applied after f1, so duplicates are kept in the order they
            // appear.
            if (((String) piece).length() > 0) {
                topics.add(piece);
            }
        }
        return topics;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyBriefingConfig(includeWeather=");
        sb.append(this.includeWeather);
        sb.append(", includeCalendar=");
        sb.append(this.includeCalendar);
        sb.append(", includeReminders=");
        sb.append(this.includeReminders);
        sb.append(", includeEmails=");
        sb.append(this.includeEmails);
        sb.append(", includeNotifications=");
        sb.append(this.includeNotifications);
        sb.append(", includeNews=");
        sb.append(this.includeNews);
        sb.append(", customTopics=");
        sb.append(this.customTopics);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", styleNotes=");
        sb.append(this.styleNotes);
        sb.append(", excludedHeadlines=");
        // ResourceStrings.finish completes the builder with excludedHeadlines and the closing
        // parenthesis.
        return ResourceStrings.finish(sb, this.excludedHeadlines, ")");
    }
}
