/*
 * The only shared state touched is process-wide: DriveMode.instance, VoiceUtilsKt.carAudioActive
 * and DriveMode.settingsState, and each is used only for a voice command. The forwarded intent is
 * built first and extended afterwards, so a plain assist launch carries only the START_VOICE
 * extra.
 */
package dev.dalmedor.app.assist;

import K5.Intrinsics;

import assist.CarVoiceAction;
import assist.HeadsetServiceListener;

import app.voice.DriveMode;
import app.voice.WakeWordSettings;

import Y5.V_2;

import a1.ContextCompat;
import a1.d_2;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import dev.dalmedor.app.AgentApplication;
import dev.dalmedor.app.MainActivity;

import app.voice2.VoiceUtilsKt;

/**
 * No-UI trampoline: forwards into MainActivity with voice input started and finishes immediately. For
 * ACTION_VOICE_COMMAND it also sets up car audio over the hands-free profile when enabled and passes the drive
 * state along.
 */
public final class AssistEntryActivity extends Activity {
    @Override public final void onCreate(Bundle state) {
        super.onCreate(state);
        Context appContext = getApplicationContext();
        Intrinsics.d(appContext, "getApplicationContext(...)");
        Intent forwarded = new Intent(appContext, MainActivity.class)
                .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                .addFlags(872415232);
        Intrinsics.d(forwarded, "addFlags(...)");
        Intent incoming = getIntent();
        AgentApplication application = null;
        // A null incoming intent, or any action other than VOICE_COMMAND, counts as not a voice
        // command.
        boolean isVoiceCommand = Intrinsics.areEqual(incoming != null ? incoming.getAction() : null, "android.intent.action.VOICE_COMMAND");
        if (isVoiceCommand) {
            DriveMode.INSTANCE.noteVoiceCommand(this);
            Context currentContext = getApplicationContext();
            // application stays null when the app context is not an AgentApplication. That skips
            // the car-audio block, but the drive extra is still attached.
            if (currentContext instanceof AgentApplication) {
                application = (AgentApplication) currentContext;
            }
            // Car audio is on unless the user turned it off in the drive preferences.
            if (application != null && application.getApplicationContext().getSharedPreferences("miri_drive", 0)
                    .getBoolean("car_audio", true)) {
                // The flag is set as soon as the preference is on, whether or not the permission
                // check, the adapter or the profile proxy succeeds afterwards.
                VoiceUtilsKt.carAudioActive = true;
                CarVoiceAction carAudioCallback = new CarVoiceAction(application, 0);
                if (ContextCompat.checkSelfPermission(application, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    BluetoothManager bluetoothManager = application.getSystemService(BluetoothManager.class);
                    if (bluetoothManager != null) {
                        BluetoothAdapter adapter = bluetoothManager.getAdapter();
                        // The && chain calls getProfileProxy only for an enabled adapter, and the
                        // warning is logged only when that call returns false.
                        if (adapter != null && adapter.isEnabled()
                                && !adapter.getProfileProxy(application, new HeadsetServiceListener(carAudioCallback, adapter), 1)) {
                            Log.w("MiriCarButton", "no hands-free profile");
                        }
                    }
                }
            }
            // Reads the current WakeWordSettings from the settings flow and passes its describe()
            // text. The casts throw ClassCastException if the flow is not a V_2 or its value is
            // not a WakeWordSettings.
            forwarded.putExtra("dev.dalmedor.app.extra.DRIVE", ((WakeWordSettings) ((V_2) DriveMode.stateHolder).getValue()).describe());
        }
        // As in the share target, a failed launch goes to d_2.h and the activity finishes anyway.
        try {
            startActivity(forwarded);
        } catch (Throwable th) {
            d_2.h(th);
        }
        finish();
    }
}
