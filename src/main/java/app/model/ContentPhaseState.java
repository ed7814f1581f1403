/*
 * The My Day snapshot (app.voice.MyDaySnapshot) as the mail notices read it: items holds one
 * Notification per mail of the snapshot, in the snapshot's order.
 */
package app.model;

import app.voice.MailItem;
import app.voice.MyDaySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class ContentPhaseState {
    public final List items;

    public ContentPhaseState(MyDaySnapshot snapshot) {
        ArrayList notices = new ArrayList(snapshot.mails.size());
        for (Object mail : snapshot.mails) {
            notices.add(new Notification((MailItem) mail));
        }
        this.items = notices;
    }
}
