/*
 * One calendar the app may write events to, as read from CalendarContract.Calendars: its id (the
 * row id as text), display name, account name and type, and whether it is the account's primary
 * calendar. The list of these comes from BrowserTools.writableCalendars, primary ones first.
 */
package app.agent3;

import java.util.Objects;

public final class CalendarInfo {
    public final String id;
    public final String displayName;
    public final String accountName;
    /** "com.osp.app.signin" for a Samsung account, "LOCAL" for a calendar kept on the device. */
    public final String accountType;
    public final boolean isPrimary;

    public CalendarInfo(String id, String displayName, String accountName, String accountType, boolean isPrimary) {
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
        this.accountType = accountType;
        this.isPrimary = isPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CalendarInfo)) return false;
        CalendarInfo that = (CalendarInfo) other;
        return this.isPrimary == that.isPrimary && Objects.equals(this.id, that.id)
                && Objects.equals(this.displayName, that.displayName)
                && Objects.equals(this.accountName, that.accountName)
                && Objects.equals(this.accountType, that.accountType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, accountName, accountType, isPrimary);
    }

    @Override
    public String toString() {
        return "CalendarInfo(id=" + id + ", displayName=" + displayName + ", accountName=" + accountName
                + ", accountType=" + accountType + ", isPrimary=" + isPrimary + ")";
    }
}
