/*
 * Reacts to Bluetooth link connect and disconnect broadcasts. For every device, it first launches
 * a connection sync task on the app runtime's IO pool and keeps the broadcast alive with goAsync
 * until the finisher is invoked. Then, if the device's address is in the saved car device set, it
 * starts or stops car drive mode and fires the matching routine event. Nothing happens without the
 * BLUETOOTH_CONNECT permission or a device extra.
 */
package dev.dalmedor.app.miri;

import checks.ArgChecks;

import app.talvalix.text.PlaceEventType;

import collections.EmptySetKt;
import collections.SetUtilsKt;

import coroutines.AppDispatchers;
import coroutines.CoroutineHelpers;

import scheduling.DefaultPool;
import scheduling.IoPool;

import a1.ContextCompat;

import app.tasks.AgentRuntime;
import app.tasks.ResultFinisher;

import app.voice.CarMode;
import app.voice.ConnectionSyncTask;
import app.voice.DriveMode;
import app.voice.RoutineScheduler;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dev.dalmedor.app.AgentApplication;

import java.util.Set;

public final class MiriCarBluetoothReceiver extends BroadcastReceiver {
    /** No flags; read by the pending-result finisher (DispatchThunk kind 3). */
    public static final int FLAG_NONE = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        ArgChecks.checkParameter(context, "context");
        ArgChecks.checkParameter(intent, "intent");
        // A result other than 0 (PERMISSION_GRANTED) means the permission is missing, so the
        // broadcast is ignored.
        if (ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
            return;
        }
        BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        if (bluetoothDevice == null) {
            return;
        }
        // goAsync lets work outlive onReceive; the pending result is released either directly
        // below or by the sync task through the finisher it receives.
        PendingResult pendingResult = goAsync();
        // Any action other than a connect, including a disconnect, is passed to the sync task as
        // not connected.
        boolean connected = ArgChecks.areEqual(intent.getAction(), "android.bluetooth.device.action.ACL_CONNECTED");
        ResultFinisher resultFinisher = new ResultFinisher(pendingResult, 3);
        Context applicationContext = context.getApplicationContext();
        AgentApplication agentApplication = applicationContext instanceof AgentApplication ? (AgentApplication) applicationContext : null;
        if (agentApplication == null) {
            // Without the app's own Application class there is no runtime to run the task on, so
            // the broadcast result is released right away.
            resultFinisher.invoke();
        } else {
            AgentRuntime agentRuntimeContainer = agentApplication.getContainer();
            DefaultPool defaultPool = AppDispatchers.defaultPool;
            CoroutineHelpers.launch(agentRuntimeContainer.scope, IoPool.instance, null, new ConnectionSyncTask(connected, agentApplication, resultFinisher, null), 2);
        }
        // Registered car addresses are kept in the "car_devices" string set of the private
        // "miri_drive" preferences; a missing set is read as empty, so no device matches.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("miri_drive", 0);
        Set emptySet = EmptySetKt.INSTANCE;
        Set<String> carDevices = sharedPreferences.getStringSet("car_devices", emptySet);
        // Only devices the user registered as cars toggle drive mode.
        if (!SetUtilsKt.toSet((Iterable) (carDevices != null ? carDevices : emptySet)).contains(bluetoothDevice.getAddress())) {
            return;
        }
        Context appContext = context.getApplicationContext();
        AgentApplication application = appContext instanceof AgentApplication ? (AgentApplication) appContext : null;
        // The scheduler may be null; drive mode still starts or stops, and only the routine event
        // is skipped.
        RoutineScheduler routineScheduler = application != null ? application.getContainer().getRoutineScheduler() : null;
        String action = intent.getAction();
        if (action != null) {
            // The action's hash chooses the branch and equals confirms it; actions other than
            // connect and disconnect fall through and change nothing.
            int hashCode = action.hashCode();
            if (hashCode != -301431627) {
                if (hashCode == 1821585647 && action.equals("android.bluetooth.device.action.ACL_DISCONNECTED")) {
                    DriveMode.INSTANCE.stop(context, CarMode.CAR);
                    if (routineScheduler != null) {
                        routineScheduler.fire(PlaceEventType.CAR_DISCONNECTED, null);
                        return;
                    }
                    return;
                }
                return;
            }
            if (action.equals("android.bluetooth.device.action.ACL_CONNECTED")) {
                DriveMode driveMode = DriveMode.INSTANCE;
                DriveMode.start(context, CarMode.CAR);
                if (routineScheduler != null) {
                    routineScheduler.fire(PlaceEventType.CAR_CONNECTED, null);
                }
            }
        }
    }
}
