package app.agent2;

import app.voice.MailItem;
import java.util.List;

/** One page of mail items, newest first; nextPageToken is null on the last page. */
public final class MailboxPage {
    public final List<MailItem> items;
    public final String nextPageToken;

    public MailboxPage(List<MailItem> items, String nextPageToken) {
        J5.l_2.e(items, "items");
        this.items = items;
        this.nextPageToken = nextPageToken;
    }

    @Override
    public final String toString() {
        return "MailboxPage(items=" + this.items + ", nextPageToken=" + this.nextPageToken + ")";
    }
}
