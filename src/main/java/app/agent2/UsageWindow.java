/*
 * One usage window built from a UsageLimit: an optional used fraction, a label, optional reset
 * text, a kind, a count and optional minutes to reset. The constructor also derives usedPercent
 * from the fraction and copies resetsAt from the limit's dueAt. equals and hashCode leave out
 * those two derived fields, so they add nothing to equality beyond what fraction and limit already
 * carry.
 */
package app.agent2;

import java.util.Objects;

public final class UsageWindow {
    public final UsageLimit limit;
    public final Float fraction;
    public final String label;
    public final String resetText;
    public final UsageKind kind;
    public final long count;
    public final Long resetMinutes;
    /** The used share in percent (fraction times 100), null when fraction is. */
    public final Double usedPercent;
    /** When the window resets (epoch seconds, the limit's dueAt), null when unknown. */
    public final Long resetsAt;

    public UsageWindow(UsageLimit limit, Float fraction, String label, String resetText, UsageKind kind, long count, Long resetMinutes) {
        this.limit = limit;
        this.fraction = fraction;
        this.label = label;
        this.resetText = resetText;
        this.kind = kind;
        this.count = count;
        this.resetMinutes = resetMinutes;
        // The Float is widened to double before multiplying, so 0.25f gives 25.0. A fraction above
        // 1 gives a percentage above 100, since nothing clamps it.
        this.usedPercent = fraction != null ? fraction * 100.0 : null;
        // limit must be non-null, or the constructor throws NullPointerException.
        this.resetsAt = limit.dueAt;
    }

    /**
     * kind is compared by identity, which suits an enum. The nullable fraction and resetMinutes
     * are compared with Objects.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageWindow)) {
            return false;
        }
        UsageWindow usageWindow = (UsageWindow) obj;
        if (!Objects.equals(this.limit, usageWindow.limit)) {
            return false;
        }
        if (!Objects.equals(this.fraction, usageWindow.fraction)) {
            return false;
        }
        if (!Objects.equals(this.label, usageWindow.label)) {
            return false;
        }
        if (!Objects.equals(this.resetText, usageWindow.resetText)) {
            return false;
        }
        if (this.kind != usageWindow.kind) {
            return false;
        }
        if (this.count != usageWindow.count) {
            return false;
        }
        if (Objects.equals(this.resetMinutes, usageWindow.resetMinutes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.limit.hashCode() * 31;
        Float fraction = this.fraction;
        int result = ((hashCode + (fraction == null ? 0 : fraction.hashCode())) * 31 + this.label.hashCode()) * 31;
        String reset = this.resetText;
        // label and kind must be non-null here. fraction, resetText and resetMinutes each add 0
        // when null.
        int withCount = ((this.kind.hashCode() + ((result + (reset == null ? 0 : reset.hashCode())) * 31)) * 31 + Long.hashCode(this.count)) * 31;
        Long minutes = this.resetMinutes;
        return withCount + (minutes != null ? minutes.hashCode() : 0);
    }

    public final String toString() {
        return "UsageWindow(limit=" + this.limit + ", fraction=" + this.fraction + ", label=" + this.label + ", resetText=" + this.resetText + ", kind=" + this.kind + ", count=" + this.count + ", resetMinutes=" + this.resetMinutes + ")";
    }
}
