/*
 * One mail of the My Day snapshot as a notice card reads it; the mail itself is app.voice.MailItem.
 * title is the mail's subject and message its sender, as the messages section puts a message's text
 * over its sender. linkId is the Gmail id, which opens the mail; actionKey and actionTime are the key
 * and post time of the mail's notification, which open that notification when there is no Gmail id.
 */
package app.model;

import app.voice.MailItem;

public final class Notification {
    public final String title;
    public final String message;
    public final String linkId;
    public final String actionKey;
    public final Long actionTime;

    public Notification(MailItem mail) {
        this.title = mail.subject;
        this.message = mail.from;
        this.linkId = mail.gmailId;
        this.actionKey = mail.notificationKey;
        this.actionTime = mail.postedAt;
    }
}
