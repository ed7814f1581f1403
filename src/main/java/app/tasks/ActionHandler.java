/*
 * Runs one of four single-argument actions on the owning AppComponent, chosen by caseIndex:
 * opening the main activity and starting a summary coroutine for a pending action, queuing a
 * request string, submitting text to the run coordinator, or emitting a page name as an interrupt
 * event.
 */
package app.tasks;

import android.content.Intent;

import app.core.RunCoordinator;
import app.voice.PendingAction;
import dev.dalmedor.app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function1 {
    /**
     * Fixed at construction; 0 to 2 have their own cases and every other value takes the default
     * branch.
     */
    public final int caseIndex;
    public final AgentRuntime owner;

    public ActionHandler(AgentRuntime appComponent, int i) {
        this.caseIndex = i;
        this.owner = appComponent;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PendingAction pendingAction = (PendingAction) obj;
                Intrinsics.checkNotNullParameter(pendingAction, "item");
                try {
                    // A failure to start the activity is caught and handed to a1.d_2.h, so the
                    // coroutine start below still happens.
                    this.owner.application.startActivity(new Intent(this.owner.application, (Class<?>) MainActivity.class).addFlags(268566528));
                } catch (Throwable th) {
                    a1.d_2.h(th);
                }
                V5.D_2.y(this.owner.scope, null, null, new SummaryCoroutine(this.owner, pendingAction, null), 3);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches there is no null check, so a null string is queued as
                // is.
                this.owner.pendingQueue.offer(new PendingRequest((String) obj, 0));
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                RunCoordinator mailClient = this.owner.runCoordinator;
                if (mailClient != null) {
                    mailClient.submitText(text);
                    return Unit.INSTANCE;
                }
                // Throws when runCoordinator has not been set, so the text is never dropped
                // silently; the return null is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("runCoordinator");
                return null;
            default:
                String packageName = (String) obj;
                Intrinsics.checkNotNullParameter(packageName, "page");
                // The argument is checked under the name "page" before it is emitted.
                this.owner.interruptEvents.q(packageName);
                return Unit.INSTANCE;
        }
    }
}
