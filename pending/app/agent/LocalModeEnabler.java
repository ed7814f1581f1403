package app.agent;

import android.content.Context;
import android.content.SharedPreferences;
import app.base.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the backend to local mode, persists that choice and republishes connection and status
 * state.
 */
public final class LocalModeEnabler extends SuspendLambda implements Function1<Object, Object> {
    public final MainViewModel owner;

    public LocalModeEnabler(MainViewModel mainViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new LocalModeEnabler(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke runs the body directly and returns Unit whatever the body yields.
        LocalModeEnabler localModeEnabler = (LocalModeEnabler) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        localModeEnabler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        RemoteSessionManager remoteSessionManager = this.owner.appContainer.backend;
        X5.V_2 stateFlow = remoteSessionManager.stateFlow;
        VoiceSessionController voiceSessionController = remoteSessionManager.settings;
        ((AgentRuntimeFunction) voiceSessionController.buffer).invoke();
        Boolean bool = Boolean.FALSE;
        if (!bool) {
            // The failure message is a localized string raised as IllegalStateException.
            String string = ((Context) voiceSessionController.guard).getString(2131756024);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            throw new IllegalStateException(string.toString());
        }
        ((SharedPreferences) voiceSessionController.builder).edit().putString("mode", "LOCAL").putInt("choice_version", 1).apply();
        ConnectionState connectionStateLoadMode = voiceSessionController.loadMode();
        // Only the mode changes. Remote and local configs are carried over from the loaded state.
        ConnectionState connectionState = new ConnectionState(BillingMode.LOCAL, connectionStateLoadMode.remoteConfig, connectionStateLoadMode.localConfig);
        stateFlow.getClass();
        stateFlow.k(null, connectionState);
        StatusFlow statusFlow = remoteSessionManager.statusFlowSource;
        Object value = remoteSessionManager.localSource.state.getValue();
        // The local source's current state is pushed so status observers reflect local mode
        // immediately.
        statusFlow.publish(value);
        return Unit.INSTANCE;
    }
}
