/*
 * Wraps a WorkspaceGateway. readSnapshot and replyTo go through Learner.handleAction instead of
 * straight to the wrapped gateway, each with a job object built from this wrapper and the call's
 * names. attachFile and reset first flush the learner and then forward the call. A flush failure
 * other than cancellation is logged and does not stop the forwarded call. Every other method
 * forwards unchanged to delegate.
 */
package app.agent3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.agent2.WorkspaceGateway;
import J5.Intrinsics;
import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class LearningDelegate implements WorkspaceGateway {
    private final Learner learner;
    public final WorkspaceGateway delegate;

    public LearningDelegate(Learner learner, WorkspaceGateway workspaceGateway) {
        this.learner = learner;
        this.delegate = workspaceGateway;
    }

    @Override
    public final Object readSnapshot(String name, JsonObject arguments, Continuation continuation) {
        // handleAction gets the name, the arguments and a RepositoryLookupJob holding this wrapper
        // and the name, and its result is returned as the snapshot.
        return Learner.handleAction(this.learner, name, arguments, new RepositoryLookupJob(this, name), continuation);
    }

    @Override
    public final List listEntries() {
        return this.delegate.listEntries();
    }

    @Override
    public final boolean isAllowed(String name, JsonObject arguments) {
        Intrinsics.e(name, "name");
        Intrinsics.e(arguments, "arguments");
        return this.delegate.isAllowed(name, arguments);
    }

    @Override
    public final Set filePaths() {
        return this.delegate.filePaths();
    }

    @Override
    public final Object replyTo(String target, String name, JsonObject arguments, Continuation continuation) {
        // Like readSnapshot, except the job also carries target.
        return Learner.handleAction(this.learner, name, arguments, new RepositoryPairLookupJob(this, target, name), continuation);
    }

    @Override
    public final boolean isKnown(String name) {
        Intrinsics.e(name, "name");
        return this.delegate.isKnown(name);
    }

    @Override
    public final boolean needsConfirmation(String name, JsonObject arguments) {
        Intrinsics.e(arguments, "arguments");
        return this.delegate.needsConfirmation(name, arguments);
    }

    @Override
    public final Object refresh(ContinuationImpl continuationImpl) {
        return this.delegate.refresh(continuationImpl);
    }

    @Override
    public final boolean hasEntry(String name) {
        Intrinsics.e(name, "name");
        return this.delegate.hasEntry(name);
    }

    @Override
    public final void attachFile(File workspace, String runId) {
        Intrinsics.e(runId, "runId");
        Intrinsics.e(workspace, "workspace");
        try {
            this.learner.flush();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            this.learner.logger.invoke("learning failed", th);
        }
        // This runs after the flush whether it succeeded or its failure was logged; only
        // cancellation skips it.
        this.delegate.attachFile(workspace, runId);
    }

    @Override
    public final void reset() {
        try {
            this.learner.flush();
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            this.learner.logger.invoke("learning failed", th);
        }
        // As in attachFile, the learner is flushed before the wrapped gateway resets, and only
        // cancellation stops the reset.
        this.delegate.reset();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }
}
