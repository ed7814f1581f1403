/*
 * Keeps one drive-mode state in memory and in the "miri_drive" preferences, and starts wake-word
 * listening when drive mode turns on or changes source. applyWakeWordMode and endDriveMode both
 * call restoreDriveState first, which loads the saved state once per process under the instance
 * lock. Changes then go through persistDriveState, which writes the preferences and hands the same
 * state to stateHolder. The "miri_wake_word" preferences are read only when the drive state
 * actually changed.
 */
package app.miri;

public final class DriveModeManager {
    public static volatile boolean initialized;
    public static final DriveModeManager INSTANCE = new DriveModeManager();
    public static final X5.V_2 stateHolder = X5.K_2.b(new DriveState());
    public static final X5.F stateFlow = new X5.F(stateHolder);

    public static void applyWakeWordMode(android.content.Context context, ActivationSource source) {
        // The time is read before the context check and the preference load, so a new session's
        // since is the time of the call.
        long now = java.lang.System.currentTimeMillis();
        J5.l_2.e(context, "context");
        INSTANCE.restoreDriveState(context);
        DriveState current = (DriveState) DriveModeManager.stateHolder.getValue();
        DriveState newState = null;
        // Three cases. An inactive state starts a session at now. A manual session, the same
        // source, or Android Auto as the new source changes nothing. Any other source takes over
        // but keeps since. Example: a session active since 1000 under one source, called with a
        // different non-manual source, becomes (that source, 1000).
        if (!current.isActive()) {
            newState = new DriveState(source, now);
        } else if (current.reason == ActivationSource.MANUAL || current.reason == source || source == ActivationSource.ANDROID_AUTO) {
            // An active manual session, the same source, or Android Auto keeps the current state.
            newState = null;
        } else {
            newState = new DriveState(source, current.since);
        }
        WakeWordMode resolvedMode;
        if (newState != null) {
            persistDriveState(context, newState);
            WakeWordMode mode = null;
            android.content.SharedPreferences sharedPrefs = context.getApplicationContext().getSharedPreferences("miri_wake_word", 0);
            Object obj = null;
            // An unrecognized saved name makes valueOf throw; the catch below keeps that exception
            // inside this method.
            String savedMode = sharedPrefs.getString("mode", null);
            if (savedMode != null) {
                try {
                    obj = WakeWordMode.valueOf(savedMode);
                } catch (java.lang.Throwable th) {
                    obj = Z1.c_2.m(th);
                }
                mode = (WakeWordMode) (obj instanceof t5.l_2 ? null : obj);
            }
            // Without a usable saved mode, the boolean "enabled" key picks ALWAYS when true and
            // DRIVING otherwise, so with neither key stored the result is DRIVING.
            if (mode != null) {
                resolvedMode = mode;
            } else if (sharedPrefs.getBoolean("enabled", false)) {
                resolvedMode = WakeWordMode.ALWAYS;
            } else {
                resolvedMode = WakeWordMode.DRIVING;
            }
            // Only these two modes start the service. Nothing in this block runs when newState is
            // null.
            if (resolvedMode == WakeWordMode.ALWAYS || resolvedMode == WakeWordMode.DRIVING) {
                // Reading the field initializes the service class.
                X5.V_2 runningState = dev.dalmedor.app.miri.MiriWakeWordService.runningState;
                app.miri.MiriWakeWordHelper.startWakeWordService(context);
            }
        }
    }

    public static void persistDriveState(android.content.Context context, DriveState state) {
        J5.l_2.e(context, "context");
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("miri_drive", 0);
        android.content.SharedPreferences.Editor editor = prefs.edit();
        ActivationSource reason = state.reason;
        // A null reason is written as a null string, which restoreDriveState reads back as no
        // reason, that is, inactive.
        android.content.SharedPreferences.Editor sharedPrefs = editor.putString("active_reason", reason != null ? reason.name() : null).putLong("active_since", state.since);
        // apply writes asynchronously, and the in-memory state is set right after without waiting
        // for the disk.
        sharedPrefs.apply();
        DriveModeManager.stateHolder.k(null, state);
        android.util.Log.i("MiriDrive", "drive mode " + (state.isActive() ? "on (" + reason + ")" : "off"));
    }

    public final void restoreDriveState(android.content.Context context) {
        J5.l_2.e(context, "context");
        synchronized (this) {
            // initialized is volatile and set only inside this block, so the load runs at most
            // once per process even with concurrent callers.
            if (!initialized) {
                X5.V_2 mh = DriveModeManager.stateHolder;
                android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("miri_drive", 0);
                String savedReason = prefs.getString("active_reason", null);
                DriveState loaded = null;
                ActivationSource reason = null;
                if (savedReason != null) {
                    Object obj = null;
                    try {
                        obj = ActivationSource.valueOf(savedReason);
                    } catch (java.lang.Throwable th) {
                        obj = Z1.c_2.m(th);
                    }
                    if (!(obj instanceof t5.l_2)) {
                        reason = (ActivationSource) obj;
                    }
                }
                // A missing active_since reads as 0.
                if (reason != null) {
                    loaded = new DriveState(reason, prefs.getLong("active_since", 0L));
                } else {
                    loaded = new DriveState();
                }
                // A saved Android Auto session is not restored.
                if (loaded.reason == ActivationSource.ANDROID_AUTO) {
                    loaded = new DriveState();
                }
                mh.k(null, loaded);
                initialized = true;
            }
        }
    }

    public final void endDriveMode(android.content.Context context, ActivationSource source) {
        J5.l_2.e(context, "context");
        restoreDriveState(context);
        DriveState current = (DriveState) DriveModeManager.stateHolder.getValue();
        // A null source ends any active session; otherwise only a session started by that same
        // source is ended. Ending stores DriveState() with no reason and since 0.
        if (current.isActive() && (source == null || current.reason == source)) {
            persistDriveState(context, new DriveState());
        }
    }
}
