/*
 * Value record for one mail notification: from and subject are required, while gmailId,
 * mailboxPath, notificationKey and postedAt may be null. equals compares all six fields. hashCode
 * folds them in declaration order with multiplier 31, counting a null optional field as 0, so
 * equal items always hash alike.
 */
package app.voice;

import B.Strings;

public final class MailItem {
    public final String from;
    public final String subject;
    public final String gmailId;
    public final String mailboxPath;
    public final String notificationKey;
    public final Long postedAt;

    public MailItem(String from, String subject, String gmailId, String mailboxPath, String notificationKey, Long postedAt) {
        // from and subject must be non-null, since hashCode dereferences from directly. The four
        // optional fields are checked for null wherever they are hashed.
        K5.l_2.e(from, "from");
        K5.l_2.e(subject, "subject");
        this.from = from;
        this.subject = subject;
        this.gmailId = gmailId;
        this.mailboxPath = mailboxPath;
        this.notificationKey = notificationKey;
        this.postedAt = postedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MailItem)) {
            return false;
        }
        MailItem mailItem = (MailItem) other;
        return K5.l_2.a(this.from, mailItem.from) && K5.l_2.a(this.subject, mailItem.subject) && K5.l_2.a(this.gmailId, mailItem.gmailId) && K5.l_2.a(this.mailboxPath, mailItem.mailboxPath) && K5.l_2.a(this.notificationKey, mailItem.notificationKey) && K5.l_2.a(this.postedAt, mailItem.postedAt);
    }

    @Override
    public final int hashCode() {
        // Each optional field adds its hash or 0 and then multiplies by 31, and postedAt is added
        // last without a multiply. With all four optionals null the hash is the first result times
        // 31 cubed.
        int result = Strings.combineHash(this.from.hashCode() * 31, 31, this.subject);
        String gmailId = this.gmailId;
        int hash = (result + (gmailId == null ? 0 : gmailId.hashCode())) * 31;
        String mailboxPath = this.mailboxPath;
        int hash2 = (hash + (mailboxPath == null ? 0 : mailboxPath.hashCode())) * 31;
        String notificationKey = this.notificationKey;
        int hash3 = (hash2 + (notificationKey == null ? 0 : notificationKey.hashCode())) * 31;
        Long postedAt = this.postedAt;
        return hash3 + (postedAt != null ? postedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null optional fields print as "null", so a missing gmailId shows as gmailId=null.
        return "MailItem(from=" + this.from + ", subject=" + this.subject + ", gmailId=" + this.gmailId + ", mailboxPath=" + this.mailboxPath + ", notificationKey="
                + this.notificationKey + ", postedAt=" + this.postedAt + ")";
    }
}
