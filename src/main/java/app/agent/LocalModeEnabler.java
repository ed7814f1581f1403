/*
 * Suspend action that switches the backend to LOCAL mode, but only after the remote config's
 * availability check passes. invokeSuspend gets the config holder from the backend, calls its
 * second component as a function returning a Boolean, and on false throws IllegalStateException
 * with text read from the fourth component as a Context. invoke builds a new instance and runs it,
 * always returning Unit.
 */
package app.agent;

import android.content.Context;
import app.base.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalModeEnabler extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel owner;

    public LocalModeEnabler(MainViewModel mainViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // A new instance per call keeps each run independent; only the owner is shared.
        return new LocalModeEnabler(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        LocalModeEnabler localModeEnabler = (LocalModeEnabler) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; a failure still propagates as the thrown
        // exception.
        localModeEnabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        AgentBackend backend = this.owner.appContainer.backend;
        StateHolder remoteConfig = backend.getRemoteConfig();
        Boolean bool = (Boolean) ((AgentRuntimeFunction) remoteConfig.second).invoke();
        // On false, selectMode is never reached, so the mode stays unchanged.
        if (!bool) {
            String string = ((Context) remoteConfig.fourth).getString(2131756024);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            throw new IllegalStateException(string.toString());
        }
        // Saves mode LOCAL with choice_version 1 and republishes the selection and state.
        backend.selectMode(app.tasks.BackendMode.LOCAL);
        return Unit.INSTANCE;
    }
}
