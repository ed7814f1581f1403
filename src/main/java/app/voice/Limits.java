/*
 * Holds five integer counts named events, mails, messages, reminders and news as an immutable
 * value. equals compares them field by field. hashCode folds them in that order with multiplier 31
 * and adds news last. toString lists all five, for example "Limits(events=3, mails=2, messages=2,
 * reminders=1, news=4)".
 */
package app.voice;

import B.Strings;
import m.Hashing;

public final class Limits {
    public final int events;
    public final int mails;
    public final int messages;
    public final int reminders;
    public final int news;

    public Limits(int events, int mails, int messages, int reminders, int news) {
        this.events = events;
        this.mails = mails;
        this.messages = messages;
        this.reminders = reminders;
        this.news = news;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Limits)) {
            return false;
        }
        Limits limits = (Limits) other;
        return this.events == limits.events && this.mails == limits.mails && this.messages == limits.messages && this.reminders == limits.reminders && this.news == limits.news;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.news) + Hashing.combineHash(this.reminders, Hashing.combineHash(this.messages, Hashing.combineHash(this.mails, Integer.hashCode(this.events) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Limits(events=");
        sb.append(this.events);
        sb.append(", mails=");
        sb.append(this.mails);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", reminders=");
        sb.append(this.reminders);
        sb.append(", news=");
        return Strings.finish(sb, this.news, ")");
    }
}
