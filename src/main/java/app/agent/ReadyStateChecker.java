/*
 * Suspend action that switches the backend to REMOTE mode only when a user is signed in.
 * invokeSuspend checks that the auth service's user state value is non-null and otherwise throws
 * IllegalStateException with a localized message from the owner. invoke creates a new instance per
 * call, runs it and returns Unit.
 */
package app.agent;

import app.base.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReadyStateChecker extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel owner;

    public ReadyStateChecker(MainViewModel mainViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReadyStateChecker(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ReadyStateChecker readyStateChecker = (ReadyStateChecker) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result is discarded; the thrown exception is the only failure signal.
        readyStateChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MainViewModel mainViewModel = this.owner;
        // A null user state value means no mode change happens and the caller sees the exception.
        if (mainViewModel.appContainer.getAuthService().getUserState().getValue() == null) {
            String localizedString = mainViewModel.getLocalizedString(2131756071);
            throw new IllegalStateException(localizedString.toString());
        }
        // Reached only after the user check has passed.
        mainViewModel.appContainer.backend.selectMode(app.tasks.BackendMode.REMOTE);
        return Unit.INSTANCE;
    }
}
