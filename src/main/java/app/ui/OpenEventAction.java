package app.ui;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;
import app.voice.CalendarItem;

/**
 * Tap on a calendar card of the My Day screen: opens the event in the calendar app, at its start
 * and end time when the item knows them.
 */
public final class OpenEventAction implements I5.a_2 {
    public final Long eventId;
    public final CalendarItem event;
    public final Context context;
    public final int kind;

    public OpenEventAction(Long eventId, CalendarItem event, Context context, int kind) {
        this.eventId = eventId;
        this.event = event;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, this.eventId.longValue()));
        if (this.event.beginMillis != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, this.event.beginMillis.longValue());
        }
        if (this.event.endMillis != null) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, this.event.endMillis.longValue());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return t5.z_2.a;
    }
}
