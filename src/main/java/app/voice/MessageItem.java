/*
 * Value record for one message notification with five fields. equals compares all five. hashCode
 * calls app.hashCode() directly, so hashing needs a non-null app. notificationKey and postedAt
 * count as 0 when null, with postedAt added last without a multiply by 31.
 */
package app.voice;

import B.Strings;

public final class MessageItem {
    public final String app;
    public final String title;
    public final String text;
    public final String notificationKey;
    public final Long postedAt;

    public MessageItem(String app, String title, String text, String notificationKey, Long postedAt) {
        this.app = app;
        this.title = title;
        this.text = text;
        this.notificationKey = notificationKey;
        this.postedAt = postedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) other;
        return K5.l_2.a(this.app, messageItem.app) && K5.l_2.a(this.title, messageItem.title) && K5.l_2.a(this.text, messageItem.text) && K5.l_2.a(this.notificationKey, messageItem.notificationKey) && K5.l_2.a(this.postedAt, messageItem.postedAt);
    }

    @Override
    public final int hashCode() {
        int result = Strings.combineHash(Strings.combineHash(this.app.hashCode() * 31, 31, this.title), 31, this.text);
        String notificationKey = this.notificationKey;
        int hash = (result + (notificationKey == null ? 0 : notificationKey.hashCode())) * 31;
        Long postedAt = this.postedAt;
        return hash + (postedAt != null ? postedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessageItem(app=" + this.app + ", title=" + this.title + ", text=" + this.text + ", notificationKey=" + this.notificationKey + ", postedAt=" + this.postedAt
                + ")";
    }
}
