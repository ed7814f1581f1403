/*
 * Routes system broadcasts to the routine scheduler held by the app runtime. A change to the
 * exact-alarm permission turns alarms on, and connecting power fires a charging-started event.
 * Boot or package replacement turns alarms back on and starts the wake word if needed.
 */
package dev.dalmedor.app.miri;

import checks.ArgChecks;

import app.talvalix.text.PlaceEventType;

import flow.ObservableState;

import app.voice.RoutineScheduler;
import app.voice.WakeWordController;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.dalmedor.app.AgentApplication;

public final class MiriRoutineTriggerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ArgChecks.checkParameter(context, "context");
        ArgChecks.checkParameter(intent, "intent");
        Context applicationContext = context.getApplicationContext();
        AgentApplication agentApplication = applicationContext instanceof AgentApplication ? (AgentApplication) applicationContext : null;
        // Without the app's Application class or a scheduler there is nothing to act on, so the
        // broadcast is ignored.
        if (agentApplication == null) {
            return;
        }
        RoutineScheduler routineScheduler = agentApplication.getContainer().getRoutineScheduler();
        if (routineScheduler == null) {
            return;
        }
        String action = intent.getAction();
        // A null or unlisted action does nothing; only the boot and package-replaced cases break
        // out of the switch to reach the restart steps below it.
        if (action != null) {
            switch (action) {
                case "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED":
                    routineScheduler.setAlarmsEnabled(true);
                    return;
                case "android.intent.action.BOOT_COMPLETED":
                case "android.intent.action.MY_PACKAGE_REPLACED":
                    break;
                case "android.intent.action.ACTION_POWER_CONNECTED":
                    routineScheduler.fire(PlaceEventType.CHARGING_STARTED, null);
                    return;
                default:
                    return;
            }
            // After boot or an update, alarms are rescheduled and the wake word service restarted.
            routineScheduler.setAlarmsEnabled(true);
            WakeWordController.Companion.startWakeWordIfNeeded(context);
        }
    }
}
