/*
 * A two-argument suspend lambda that appends one ActionResult to the runner's journal and times
 * the write. create copies the captured runner and entry into a fresh instance. invokeSuspend does
 * the append and, even if the append throws, merges the elapsed milliseconds into the runner's
 * timings under the key "journal" with a TimingMerger. invoke runs it once with Unit and returns
 * Unit.
 */
package app.agent3;

import android.os.SystemClock;
import app.agent2.ActionResult;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class JournalLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceContext runner;
    public final ActionResult journalEntry;
    public JournalLambda(ServiceContext runner, ActionResult journalEntry, Continuation continuation) {
    super(2, continuation);
    this.runner = runner;
    this.journalEntry = journalEntry;
}

@Override public final Continuation create(java.lang.Object object, Continuation continuation) {
        return (Continuation)new JournalLambda(this.runner, this.journalEntry, continuation);
}

@Override public final java.lang.Object invokeSuspend(java.lang.Object object) {
        ResultUtils.w(object);
        final ServiceContext owner = this.runner;
        final ActionResult value = this.journalEntry;
        // elapsedRealtime is monotonic, so the measured span is unaffected by changes to the wall
        // clock.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        try {
            owner.journal.append(value);
            return Unit.INSTANCE;
        }
        finally {
            // Time spent writing the journal is added to the "journal" timing.
            final RoutineCompanion companion = RoutineCompanion.INSTANCE;
            owner.timings.merge((java.lang.Object)"journal", (java.lang.Object)(SystemClock.elapsedRealtime() - elapsedRealtime), new TimingMerger());
        }
}

@Override
public final Object invoke(Object object, Object continuation) {
    final Unit unit = Unit.INSTANCE;
    ((JournalLambda) create(object, (Continuation) continuation)).invokeSuspend(unit);
    return unit;
}
}
