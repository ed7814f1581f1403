/*
 * Suspend lambda that lists the files under a root. It builds a top-down walk over $file with a
 * FileEntryHandler of kind 0 and Integer.MAX_VALUE, keeps entries accepted by AgentFilter(2), then
 * passes them through Q5.m_2 calls with 500 and a FileEntryHandler of kind 1.
 */
package app.agent;

import app.base.ResultUtils;
import app.files.AgentFilter;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;

public final class FileScanner extends SuspendLambda implements Function2 {
    public final File $file;

    public FileScanner(File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance carrying only $file; the first argument is not used.
        return new FileScanner(this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileScanner) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        File file = this.$file;
        F5.k_2 walk = new F5.k_2(file, FileWalkDirection.TOP_DOWN, new FileEntryHandler(file, 0), Integer.MAX_VALUE);
        // FilteringSequence with true keeps the entries for which the filter returns true and
        // drops the rest.
        return Q5.m_2.Q(Q5.m_2.N(Q5.m_2.P(new FilteringSequence(walk, true, new AgentFilter(2)), 500), new FileEntryHandler(file, 1)));
    }
}
