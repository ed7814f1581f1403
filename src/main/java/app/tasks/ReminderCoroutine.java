/*
 * The coroutine the calendar confirmation card's undo launches: it deletes the event or reminder
 * the tool just created (its content URI) and takes the card down, so the runner's pending
 * request is cleared only if it is still this one. A delete that throws is shown as an error.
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
        try {
            container.application.getContentResolver().delete(Uri.parse(this.request.getUri()), null, null);
        } catch (RuntimeException e) {
            this.viewModel.showError(String.valueOf(e.getMessage()));
        }
        container.interactionController.pendingReminderState.compareAndSet(this.request, null);
        return Unit.INSTANCE;
    }
}
