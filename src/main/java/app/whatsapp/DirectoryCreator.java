/*
 * A suspendable task that creates a directory together with any missing parents, returning the
 * Boolean from File.mkdirs.
 */
package app.whatsapp;

import concurrency.TaskScope;
import continuation.ContinuationRef;
import core.UnitValue;
import coroutineimpl.SuspendBody;
import functions.Callback2;
import results.ResultChecks;
import suspension.SuspendSignals;

import java.io.File;

public final class DirectoryCreator extends SuspendBody implements Callback2 {
    public final File $directory;

    public DirectoryCreator(File file, ContinuationRef continuation) {
        super(2, continuation);
        this.$directory = file;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new DirectoryCreator(this.$directory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance for the given continuation and runs it with the
        // unit value; the scope argument is not kept.
        return ((DirectoryCreator) create((TaskScope) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendSignals suspended = SuspendSignals.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // mkdirs returns false when nothing was created, including when the directory already
        // exists, so false does not by itself mean failure.
        return Boolean.valueOf(this.$directory.mkdirs());
    }
}
