/*
 * Reacts to Boolean values collected from a flow, for the wake-word service, in one of two roles
 * chosen by kind. Kind 0 handles news of whether a conversation is going on: it ends the wake-word
 * cooldown and cancels its job when appropriate. Any other kind switches detection on or off,
 * starting a detection coroutine in the service scope only when none is active and recording when
 * it started. All state read and changed here lives on the service.
 */
package app.voice;

import android.os.SystemClock;
import android.util.Log;

import dev.dalmedor.app.miri.MiriWakeWordService;

public final class WakeWordCallback implements Y5.g_2 {
    public final MiriWakeWordService service;
    public final int kind;

    public WakeWordCallback(MiriWakeWordService miriWakeWordService, int kind) {
        this.kind = kind;
        this.service = miriWakeWordService;
    }

    @Override
    public final Object b(Object value, z5.c_2 continuation) {
        boolean booleanValue;
        u5.z_2 unit = u5.z_2.a;
        MiriWakeWordService service = this.service;
        // Case 0 receives whether a conversation has started; the default case receives whether
        // detection should run.
        switch (this.kind) {
            case 0:
                booleanValue = ((Boolean) value).booleanValue();
                // The cooldown is cleared unless it is on and the value is false: for
                // cooldown=true, value=false nothing changes; for cooldown=true, value=true the
                // job is cancelled, the cooldown cleared and the end is logged.
                if (!((Boolean) service.cooldown.getValue()).booleanValue() || booleanValue) {
                    Y5.V_2 mutableStateFlow = service.cooldown;
                    if (((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                        Log.i("MiriWakeWord", "Hey Miri cooldown over: the conversation started");
                    }
                    V5.s0_2 job = service.cooldownJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Boolean bool = Boolean.FALSE;
                    // Cancelling the job before clearing the flag keeps a pending cooldown job
                    // from acting after the cooldown was ended here.
                    mutableStateFlow.k(null, bool);
                }
                if (!booleanValue) {
                    Log.i("MiriWakeWord", "Hey Miri: no conversation now");
                }
                break;
            default:
                if (((Boolean) value).booleanValue()) {
                    V5.s0_2 job2 = service.detectionJob;
                    // Start a new detection job only when none is running.
                    if (job2 == null || !job2.isActive()) {
                        // The start time is set before the job is launched, so the new detection
                        // can read it from its first step.
                        service.detectionStartedAt = SystemClock.elapsedRealtime();
                        service.detectionJob = V5.D_2.y(service.scope, null, null, new ChatState(service, null), 3);
                    }
                } else {
                    Y5.V_2 sharedState = MiriWakeWordService.sharedState;
                    // A false value always stops detection, whether or not a job is active.
                    service.stopDetection();
                }
                break;
        }
        return unit;
    }
}
