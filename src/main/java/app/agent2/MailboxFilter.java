package app.agent2;

import app.voice.MailItem;

/** Keeps items from a sender (part of the from line, case-insensitive; null for any) posted at or after since (null for any time). */
public final class MailboxFilter {
    public final String from;
    public final Long since;

    public MailboxFilter(String from, Long since) {
        this.from = from;
        this.since = since;
    }

    public final boolean accepts(MailItem item) {
        if (this.from != null && !item.from.toLowerCase(java.util.Locale.ROOT).contains(this.from.toLowerCase(java.util.Locale.ROOT))) {
            return false;
        }
        return this.since == null || item.postedAt == null || item.postedAt.longValue() >= this.since.longValue();
    }
}
