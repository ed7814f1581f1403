/*
 * Records the outcome of one briefing collection: when it was collected, whether weather was
 * gathered, a count for each source, two lists named missing and failed, and an account name. It
 * behaves as a value: equals, hashCode and toString cover all ten fields, and none of them can be
 * changed after construction.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashMix;
import app.hashing.HashCombine;

import java.util.ArrayList;

public final class BriefingReport {
    public final long collectedAt;
    public final int emails;
    public final int events;
    /**
     * missing and failed are compared with equals and hashed directly, so they must not be null,
     * while gmailAccount may be.
     */
    public final ArrayList failed;
    public final String gmailAccount;
    public final int headlines;
    public final ArrayList missing;
    public final int notifications;
    public final int reminders;
    public final boolean weather;

    /**
     * Arguments run collectedAt, weather, events, reminders, emails, notifications, headlines,
     * missing, gmailAccount, failed.
     */
    public BriefingReport(long j, boolean z, int i, int i2, int i3, int i4, int i5, ArrayList list, String str, ArrayList list2) {
        this.collectedAt = j;
        this.weather = z;
        this.events = i;
        this.reminders = i2;
        this.emails = i3;
        this.notifications = i4;
        this.headlines = i5;
        this.missing = list;
        this.gmailAccount = str;
        this.failed = list2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriefingReport)) {
            return false;
        }
        BriefingReport briefingReport = (BriefingReport) other;
        return this.collectedAt == briefingReport.collectedAt && this.weather == briefingReport.weather && this.events == briefingReport.events && this.reminders == briefingReport.reminders && this.emails == briefingReport.emails && this.notifications == briefingReport.notifications && this.headlines == briefingReport.headlines && this.missing.equals(briefingReport.missing) && Intrinsics.areEqual(this.gmailAccount, briefingReport.gmailAccount) && this.failed.equals(briefingReport.failed);
    }

    public final int hashCode() {
        // Starts from the hash of collectedAt times 31 and mixes in weather. It then folds events,
        // reminders, emails, notifications and headlines through HashCombine with 31, and finally
        // adds missing, gmailAccount (0 when null) and failed, multiplying by 31 between steps.
        int iHashCode = (this.missing.hashCode() + HashCombine.combine(this.headlines, HashCombine.combine(this.notifications, HashCombine.combine(this.emails, HashCombine.combine(this.reminders, HashCombine.combine(this.events, HashMix.mix(Long.hashCode(this.collectedAt) * 31, 31, this.weather), 31), 31), 31), 31), 31)) * 31;
        String str = this.gmailAccount;
        return this.failed.hashCode() + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    /**
     * Reads every field into a local first and appends them in constructor order.
     */
    public final String toString() {
        long j = this.collectedAt;
        boolean z = this.weather;
        int i = this.events;
        int i2 = this.reminders;
        int i3 = this.emails;
        int i4 = this.notifications;
        int i5 = this.headlines;
        ArrayList list = this.missing;
        String str = this.gmailAccount;
        ArrayList list2 = this.failed;
        StringBuilder sb = new StringBuilder("BriefingReport(collectedAt=");
        sb.append(j);
        sb.append(", weather=");
        sb.append(z);
        sb.append(", events=");
        sb.append(i);
        sb.append(", reminders=");
        sb.append(i2);
        sb.append(", emails=");
        sb.append(i3);
        sb.append(", notifications=");
        sb.append(i4);
        sb.append(", headlines=");
        sb.append(i5);
        sb.append(", missing=");
        sb.append(list);
        sb.append(", gmailAccount=");
        sb.append(str);
        sb.append(", failed=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }
}
