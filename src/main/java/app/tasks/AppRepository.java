/*
 * Own class: the tasks' view of the running app, over the agent runtime (component). fetch reads the
 * run coordinator's current run state; loadOwner gives the conversation after that read; refresh
 * starts a new run for a chat message unless one is running; applyArgs asks the user to confirm
 * the non-blank parts of a request (title, question, detail) and answers the choice.
 */
package app.tasks;

import app.talvalix.text.ChatMessage;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AppRepository {
    public final AgentRuntime component;

    public AppRepository(AgentRuntime component) {
        this.component = component;
    }

    private static B5.c_2 frameOf(Continuation continuation) {
        return continuation instanceof B5.c_2 ? (B5.c_2) continuation : new B5.c_2(continuation) {
            @Override
            public Object invokeSuspend(Object obj) {
                return obj;
            }
        };
    }

    /** The run coordinator's current run state. */
    public final Object fetch(Object unused, Continuation continuation) {
        FetchContinuation frame;
        if (continuation instanceof FetchContinuation && (((FetchContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        if (frame.state == 0) {
            ResultKt.throwOnFailure(result);
            frame.state = 1;
            result = kotlinx.coroutines.flow.FlowKt.first(this.component.getRunCoordinator().getState(), frame);
            if (result == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.state == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }

    /** The conversation, once the run state has been read. */
    public final Object loadOwner(Object unused, Continuation continuation) {
        OwnerContinuation frame;
        if (continuation instanceof OwnerContinuation && (((OwnerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OwnerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OwnerContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.label = 1;
            if (fetch(null, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return this.component.conversation;
    }

    /** Starts a run for the message's text; answers the run id, or null when a run is going on. */
    public final Object refresh(ChatMessage message, Continuation continuation) {
        RefreshContinuation frame;
        if (continuation instanceof RefreshContinuation && (((RefreshContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RefreshContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        AppRepository repository;
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.spilledRepository = this;
            frame.message = message;
            frame.label = 1;
            result = fetch(null, frame);
            if (result == A5.a_2.COROUTINE_SUSPENDED) {
                return A5.a_2.COROUTINE_SUSPENDED;
            }
            repository = this;
        } else if (frame.label == 1) {
            repository = frame.spilledRepository;
            message = frame.message;
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        app.core.RunCoordinator coordinator = repository.component.getRunCoordinator();
        String text = message.text != null ? message.text : message.content;
        if (coordinator.isRunning() || text == null || text.trim().isEmpty()) {
            return null;
        }
        return coordinator.startRun(text);
    }

    /** Asks the user to confirm; answers true when they approve. */
    public final Object applyArgs(String title, String question, String detail, Continuation continuation) {
        ArgsContinuation frame;
        if (continuation instanceof ArgsContinuation && (((ArgsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ArgsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ArgsContinuation(this, frameOf(continuation));
        }
        Object result = frame.result;
        AppRepository repository;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.spilledRepository = this;
                frame.firstArg = title;
                frame.secondArg = question;
                frame.thirdArg = detail;
                frame.label = 1;
                if (fetch(null, frame) == A5.a_2.COROUTINE_SUSPENDED) {
                    return A5.a_2.COROUTINE_SUSPENDED;
                }
                repository = this;
                break;
            case 1:
                repository = frame.spilledRepository;
                title = frame.firstArg;
                question = frame.secondArg;
                detail = frame.thirdArg;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, question, detail}) {
            if (part != null && !part.trim().isEmpty()) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part.trim());
            }
        }
        frame.spilledRepository = null;
        frame.firstArg = null;
        frame.secondArg = null;
        frame.thirdArg = null;
        frame.label = 2;
        Object answer = repository.component.getRunCoordinator().requestConfirmation(text.toString(), frame);
        return answer == A5.a_2.COROUTINE_SUSPENDED ? A5.a_2.COROUTINE_SUSPENDED : answer;
    }
}
