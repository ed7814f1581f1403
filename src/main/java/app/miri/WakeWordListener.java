/*
 * Collects boolean flows for the wake-word service, with switching_field picking the reaction.
 * Case 0 receives whether a conversation can start and may end the detection cooldown by
 * cancelling keywordJob and clearing detectingState. Any other case starts recognition on true,
 * unless a recognition job is still active, and stops it on false.
 */
package app.miri;

import U5.D_2;
import X5.V_2;
import android.os.SystemClock;
import android.util.Log;
import dev.dalmedor.app.miri.MiriWakeWordService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class WakeWordListener implements FlowCollector {
    public final int switching_field;
    public final MiriWakeWordService service;

    public WakeWordListener(MiriWakeWordService miriWakeWordService, int i) {
        this.switching_field = i;
        this.service = miriWakeWordService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MiriWakeWordService miriWakeWordService = this.service;
        switch (this.switching_field) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                // Truth table: not detecting, or a true value, clears the cooldown; only detecting
                // with a false value leaves detectingState and keywordJob untouched. Example:
                // detecting true with value true logs, cancels the job and sets false.
                if (!((Boolean) miriWakeWordService.detectingState.getValue()).booleanValue() || zBooleanValue) {
                    kotlinx.coroutines.flow.MutableStateFlow detectingFlow = miriWakeWordService.detectingState;
                    if (((Boolean) detectingFlow.getValue()).booleanValue()) {
                        Log.i("MiriWakeWord", "Hey Miri cooldown over: the conversation started");
                    }
                    Job job = miriWakeWordService.keywordJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    Boolean boolFalse = Boolean.FALSE;
                    detectingFlow.getClass();
                    detectingFlow.setValue(boolFalse);
                }
                // A false value is logged whether or not the cooldown was cleared.
                if (!zBooleanValue) {
                    Log.i("MiriWakeWord", "Hey Miri: no conversation now");
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    Job job2 = miriWakeWordService.recognitionJob;
                    // A null or finished recognitionJob lets a new one start; while one is active,
                    // a true value is ignored, so two recognizers never run together from this
                    // path.
                    if (job2 == null || !job2.isActive()) {
                        // lastHeardTime is set to the current elapsedRealtime before the new job
                        // is launched.
                        miriWakeWordService.lastHeardTime = SystemClock.elapsedRealtime();
                        app.miri.WakeWordSupervisor wakeWordSupervisor = new app.miri.WakeWordSupervisor(miriWakeWordService, null);
                        // The launched job is stored in recognitionJob so the next true value sees
                        // it and does not start a second.
                        miriWakeWordService.recognitionJob = D_2.y(miriWakeWordService.serviceScope, null, null, wakeWordSupervisor, 3);
                    }
                } else {
                    V_2 runningFlow = MiriWakeWordService.runningState;
                    miriWakeWordService.stopRecognition();
                }
                return unit;
        }
    }
}
