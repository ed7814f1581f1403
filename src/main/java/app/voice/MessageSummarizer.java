/*
 * Starts background tasks for chat messages in the given scope. onMessage filters messages and
 * passes launchSummary a HeadlinePairLambda with the message id and the clipped text.
 * launchSummary reads the current text from textSource, captures config.revision, and launches a
 * ScopedUseLambda with UNDISPATCHED. The task therefore begins on the caller's thread and runs
 * until its first suspension before launchSummary returns.
 */
package app.voice;

import app.talvalix.text.ChatMessage;
import app.talvalix.text.PersonalMemoryStore;
import app.tasks.ActionDispatcher2;
import app.tasks.LazyValueProvider;

/* For each complete, non-blank user message, starts a task in the scope with the message id and at most
   1500 characters of its text. */
public final class MessageSummarizer {
    public final e6.c_2 idGenerator;
    public final a6.c_2 scope;
    public final ActionDispatcher2 sender;
    public final PersonalMemoryStore config;
    public final LazyValueProvider textSource;

    public MessageSummarizer(a6.c_2 coroutineScope, PersonalMemoryStore personalMemoryStore, LazyValueProvider lazyValueProvider, ActionDispatcher2 actionDispatcher2) {
        K5.l_2.e(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.config = personalMemoryStore;
        this.textSource = lazyValueProvider;
        this.sender = actionDispatcher2;
        this.idGenerator = e6.d_2.a();
    }

    /* Returns null when there is no text to work on. */
    public final V5.z0 launchSummary(final boolean fullMessage, final J5.e_2 ontitle) {
        final String text = (String) this.textSource.invoke();
        if (text == null) {
            return null;
        }
        // The revision is taken here, before launch, so the task carries the value from the time
        // of the call.
        final long conversationId = ((ProfileStore) this.config).getGeneration();
        return V5.D_2.y(this.scope, null, V5.C_2.UNDISPATCHED, new ScopedUseLambda(this, fullMessage, text, conversationId, ontitle), 1);
    }

    public final void onMessage(ChatMessage chatMessage) {
        K5.l_2.e(chatMessage, "message");
        if (K5.l_2.a(chatMessage.role, "user") && K5.l_2.a(chatMessage.status, "complete")) {
            final String text = chatMessage.text;
            if (!S5.p_2.H0(text)) {
                final String take = S5.p_2.d1(1500, text);
                // The returned job is dropped, so nothing here waits for or cancels the task.
                // fullMessage is false on this path.
                this.launchSummary(false, new HeadlinePairLambda(chatMessage.id, take, null));
            }
        }
    }
}
