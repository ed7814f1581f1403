package app.wake;

import app.miri.WakeWordAudioMonitor;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the wake-word audio monitor; kind selects the body. Kind 5 builds the
 * monitor's coroutine scope: its single audio thread (executor) with a SupervisorJob, so one
 * failed task does not cancel the others.
 */
public final class WakeWordLambda implements Function0 {
    public final WakeWordAudioMonitor monitor;
    public final int kind;

    public WakeWordLambda(WakeWordAudioMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 5:
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                        kotlinx.coroutines.ExecutorsKt.from(monitor.executor)
                                .plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
