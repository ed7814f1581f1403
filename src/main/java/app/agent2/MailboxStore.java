package app.agent2;

import app.voice.MailItem;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The mail items fetched so far, by id (or from and subject when an item has none), and when the last page came. */
public final class MailboxStore {
    private final LinkedHashMap<String, MailItem> items = new LinkedHashMap<>();
    private final java.util.HashSet<String> read = new java.util.HashSet<>();
    public long lastFetchedAt;

    public static String keyOf(MailItem item) {
        return item.gmailId != null ? item.gmailId : item.from + "\n" + item.subject + "\n" + item.postedAt;
    }

    /** Saves the page's items; returns those not seen before. */
    public final synchronized List<MailItem> save(MailboxPage page, long fetchedAt) {
        ArrayList<MailItem> added = new ArrayList<>();
        for (MailItem item : page.items) {
            if (this.items.put(keyOf(item), item) == null) {
                added.add(item);
            }
        }
        this.lastFetchedAt = fetchedAt;
        return added;
    }

    public final synchronized boolean contains(MailItem item) {
        return this.items.containsKey(keyOf(item));
    }

    public final synchronized void markRead(String id) {
        this.read.add(id);
    }

    public final synchronized boolean isRead(String id) {
        return this.read.contains(id);
    }

    public final synchronized int size() {
        return this.items.size();
    }

    public final synchronized List<MailItem> items() {
        return new ArrayList<>(this.items.values());
    }
}
