/*
 * Holds drive mode as a WakeWordSettings value in a process-wide state flow, mirrored in the
 * miri_drive preferences. restore loads the saved value once per process, and start and stop call
 * it first so that they never act on the startup default. start turns the mode on or changes its
 * reason and may launch the wake-word service. stop turns it off, and persist writes both the
 * preferences and the flow.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import dev.dalmedor.app.miri.MiriWakeWordService;

public final class DriveMode {

    /**
     * Set once restore has loaded the preferences; it is checked under the instance lock, so the
     * load runs at most once per process.
     */
    public static volatile boolean active;
    public static final DriveMode INSTANCE = new DriveMode();
    /**
     * Starts at the no-argument WakeWordSettings until restore or persist replaces it.
     */
    public static final Y5.V_2 stateHolder = Y5.K_2.b(new WakeWordSettings());
    public static final Y5.F stateFlow = new Y5.F(stateHolder);

    public static void start(Context context, CarMode carMode) {
        DriveMode driveMode = INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        K5.l_2.e(context, "context");
        driveMode.restore(context);
        WakeWordSettings wakeWordSettings = (WakeWordSettings) stateHolder.getValue();
        boolean isOn = wakeWordSettings.isActive();
        WakeWordSettings next = null;
        // When the mode is off, a new value starts now with the given reason. When it is on, the
        // reason is swapped but the start time kept; for example, reason X since 1000 followed by
        // start with Y gives Y since 1000. If the current reason is MANUAL, equals the new one, or
        // the new one is ANDROID_AUTO, next stays null and nothing is written.
        if (!isOn) {
            next = new WakeWordSettings(carMode, currentTimeMillis);
        } else {
            CarMode manual = CarMode.MANUAL;
            CarMode currentReason = wakeWordSettings.reason;
            if (currentReason == manual || currentReason == carMode || carMode == CarMode.ANDROID_AUTO) {
            } else {
                next = new WakeWordSettings(carMode, wakeWordSettings.since);
            }
        }
        if (next != null) {
            persist(context, next);
            Context applicationContext = context.getApplicationContext();
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("miri_wake_word", 0);
            String string = sharedPreferences.getString("mode", null);
            WakeMode wakeMode = null;
            if (string != null) {
                Object parsed;
                try {
                    parsed = WakeMode.valueOf(string);
                } catch (Throwable th) {
                    parsed = a1.d_2.h(th);
                }
                if (parsed instanceof u5.l_2) {
                    parsed = null;
                }
                wakeMode = (WakeMode) parsed;
            }
            // without a valid stored mode, the older on/off switch decides
            if (wakeMode == null) {
                wakeMode = sharedPreferences.getBoolean("enabled", false) ? WakeMode.ALWAYS : WakeMode.DRIVING;
            }
            // Only the ALWAYS and DRIVING modes start the wake-word service; a repeated start with
            // an unchanged reason never reaches this check.
            if (wakeMode == WakeMode.ALWAYS || wakeMode == WakeMode.DRIVING) {
                Y5.V_2 serviceState = (Y5.V_2) MiriWakeWordService.runningState;
                WakeWordLauncher.start(context);
            }
        }
    }

    public static void persist(Context context, WakeWordSettings settings) {
        K5.l_2.e(context, "context");
        // The reason is saved by enum name and the start time alongside it; a null reason passed
        // to putString removes the key. The flow is updated after the edit is queued.
        context.getApplicationContext().getSharedPreferences("miri_drive", 0).edit().putString("active_reason", settings.reason != null ? settings.reason.name() : null).putLong("active_since", settings.since).apply();
        Y5.V_2 mutableStateFlow = stateHolder;
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, settings);
        Log.i("MiriDrive", "drive mode " + (settings.isActive() ? "on (" + settings.reason + ")" : "off"));
    }

    public final void restore(Context context) {
        WakeWordSettings wakeWordSettings;
        K5.l_2.e(context, "context");
        synchronized (this) {
            if (!active) {
                Y5.V_2 mutableStateFlow = stateHolder;
                SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("miri_drive", 0);
                String string = sharedPreferences.getString("active_reason", null);
                wakeWordSettings = null;
                if (string != null) {
                    Object parsed;
                    try {
                        // A stored name that valueOf rejects is caught rather than thrown, and a
                        // null result falls through to the inactive default below.
                        parsed = CarMode.valueOf(string);
                    } catch (Throwable th) {
                        parsed = a1.d_2.h(th);
                    }
                    if (parsed instanceof u5.l_2) {
                        parsed = null;
                    }
                    CarMode carMode = (CarMode) parsed;
                    if (carMode != null) {
                        // A missing active_since reads as 0.
                        wakeWordSettings = new WakeWordSettings(carMode, sharedPreferences.getLong("active_since", 0L));
                    }
                }
                if (wakeWordSettings == null) {
                    wakeWordSettings = new WakeWordSettings();
                }
                // an Android Auto reason is not restored
                if (wakeWordSettings.reason == CarMode.ANDROID_AUTO) {
                    wakeWordSettings = new WakeWordSettings();
                }
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, wakeWordSettings);
                active = true;
            }
        }
    }

    /** Elapsed realtime of the last voice command from a headset or car button; 0 before the first. */
    public static volatile long lastVoiceCommandAt;

    /** Notes a voice command from a headset or car button, with the saved drive state loaded first. */
    public final void noteVoiceCommand(Context context) {
        K5.l_2.e(context, "context");
        restore(context);
        lastVoiceCommandAt = android.os.SystemClock.elapsedRealtime();
        Log.i("MiriDrive", "voice command, drive mode " + (((WakeWordSettings) stateHolder.getValue()).isActive() ? "on" : "off"));
    }

    public final void stop(Context context, CarMode carMode) {
        K5.l_2.e(context, "context");
        restore(context);
        WakeWordSettings wakeWordSettings = (WakeWordSettings) stateHolder.getValue();
        if (wakeWordSettings.isActive()) {
            // A null carMode turns drive mode off whatever started it; otherwise only a matching
            // reason does, so stopping for ANDROID_AUTO leaves a MANUAL start on.
            if (carMode == null || wakeWordSettings.reason == carMode) {
                persist(context, new WakeWordSettings());
            }
        }
    }
}
