/*
 * Suspend block that records one WhatsAppResult in the owner session's journal and adds the
 * elapsed time to the session's timings under "journal". invoke runs it at once with Unit and
 * returns Unit.
 */
package app.agent;

import android.os.SystemClock;
import app.talvalix.text.WhatsAppResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import support.ResultChecks;

import java.util.Map;

public final class JournalLambda extends SuspendLambda implements Function2 {
    public final WhatsAppResult action;
    public final BrowserSession owner;

    public JournalLambda(BrowserSession owner, WhatsAppResult action, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new JournalLambda(this.owner, this.action, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        BrowserSession session = owner;
        WhatsAppResult action = this.action;
        // elapsedRealtime is monotonic, so wall-clock changes do not skew the measured time.
        long start = SystemClock.elapsedRealtime();

        // The timing is merged in finally, so a record call that throws still counts. Map.merge
        // stores elapsed when no entry exists and otherwise combines it with the old value through
        // MergeFunction.
        try {
            session.journal.record(action);
        } finally {
            // Adds the time spent to the "journal" total.
            Map timings = session.timings;
            long elapsed = SystemClock.elapsedRealtime() - start;
            Long boxed = elapsed;
            CombineFunction combine = CombineFunction.INSTANCE;
            timings.merge("journal", boxed, new MergeFunction());
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        JournalLambda lambda = (JournalLambda) this.create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
