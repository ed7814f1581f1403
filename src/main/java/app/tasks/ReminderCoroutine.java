/*
 * The coroutine the calendar confirmation card's undo launches: it takes the card down (the
 * runner's pending request is cleared only if it is still this one), checks that the URI is a
 * calendar event ("Not a calendar event" otherwise), deletes the event or reminder the tool just
 * created and says it was removed, or that the undo failed when nothing was deleted.
 * A delete that throws is shown as an error.
 */
package app.tasks;

import android.net.Uri;
import app.agent.MainViewModel;
import app.voice.CalendarEventRequest;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ReminderCoroutine extends SuspendLambda implements J5.e_2 {
    public int label;
    public final MainViewModel viewModel;
    public final CalendarEventRequest request;

    public ReminderCoroutine(MainViewModel viewModel, CalendarEventRequest request, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReminderCoroutine(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        a1.d_2.o(obj);
        AgentRuntime container = this.viewModel.appContainer;
        // The card goes first, only if it is still this one.
        container.interactionController.pendingReminderState.compareAndSet(this.request, null);
        Uri uri = Uri.parse(this.request.getUri());
        // Only URIs under the calendar provider's events path are undone.
        if (!"com.android.calendar".equals(uri.getAuthority()) || uri.getPathSegments().isEmpty() || !"events".equals(uri.getPathSegments().get(0))) {
            throw new IllegalArgumentException("Not a calendar event");
        }
        boolean deleted;
        try {
            deleted = container.application.getContentResolver().delete(uri, null, null) > 0;
        } catch (RuntimeException e) {
            this.viewModel.showError(String.valueOf(e.getMessage()));
            return Unit.INSTANCE;
        }
        // Whether the event was removed picks the message shown.
        app.agent.MainViewModelCommandsKt.showInfo(this.viewModel, deleted
                ? container.application.getString(dev.dalmedor.app.R.string.whatsapp_action_undone_event, this.request.getTitle())
                : container.application.getString(dev.dalmedor.app.R.string.whatsapp_action_undo_failed));
        return Unit.INSTANCE;
    }
}
