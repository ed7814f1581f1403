/*
 * Combines connection, dictation, conversation, speech and a paired mode state into one decision
 * about the wake-word service each time any input changes. d copies the five inputs into a fresh
 * instance and runs invokeSuspend at once, so each emission works on its own snapshot of fields.
 * invokeSuspend works out the stored wake mode and stops the service when that mode does not
 * apply. Otherwise it records pause changes, reposts notification 102, toggles the detector's
 * quiet gate and publishes whether listening shows. Its return value repeats that visibility check
 * but also counts an open connection or active dictation, plus speech.
 */
package app.voice;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.audio.DictationState;
import app.talvalix.text.ConnectionState;
import app.voice2.VoiceUtilsKt;
import dev.dalmedor.app.miri.MiriWakeWordService;

public final class WakeWordUpdater extends B5.i_2 implements J5.i_2 {
    public ConnectionState connectionState;
    public DictationState dictationState;
    public boolean inConversation;
    public boolean speaking;
    /**
     * The a part of this pair holds active, pause reason and screen-off, as built by ModeResolver;
     * the b part holds the driving flag.
     */
    public u5.j_2 state;
    public final MiriWakeWordService service;

    public WakeWordUpdater(MiriWakeWordService service, z5.c_2 continuation) {
        super(6, continuation);
        this.service = service;
    }

    @Override
    public final Object d(Object connection, Object dictation, Object conversation, Object speech, Object modeState, Object continuation) {
        // Each call gets its own instance, so fields set for one emission never leak into another.
        WakeWordUpdater wakeWordUpdater = new WakeWordUpdater(this.service, (z5.c_2) continuation);
        wakeWordUpdater.connectionState = (ConnectionState) connection;
        wakeWordUpdater.dictationState = (DictationState) dictation;
        wakeWordUpdater.inConversation = (Boolean) conversation;
        wakeWordUpdater.speaking = (Boolean) speech;
        wakeWordUpdater.state = (u5.j_2) modeState;
        return wakeWordUpdater.invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        ConnectionState connectionState = this.connectionState;
        DictationState dictationState = this.dictationState;
        boolean inConversation = this.inConversation;
        boolean speaking = this.speaking;
        u5.j_2 state = this.state;
        u5.p_2 status = (u5.p_2) state.a;
        boolean driving = (Boolean) state.b;
        boolean active = (Boolean) status.a;
        PauseReason pauseReason = (PauseReason) status.b;
        boolean screenOff = (Boolean) status.c;
        Context context = this.service;
        K5.l_2.e(context, "context");
        // Preferences are read again on every emission, so a changed mode takes effect on the next
        // input change without restarting the service.
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("miri_wake_word", 0);
        String string = prefs.getString("mode", null);
        WakeMode wakeMode = null;
        if (string != null) {
            Object parsed;
            try {
                // A name that valueOf rejects goes through the catch branch, and the instanceof
                // test below discards that value, so a stale stored name falls back like a missing
                // one.
                parsed = WakeMode.valueOf(string);
            } catch (Throwable e) {
                parsed = a1.d_2.h(e);
            }
            wakeMode = (WakeMode) (parsed instanceof u5.l_2 ? null : parsed);
        }
        // Without a valid stored mode, the "enabled" flag picks the mode
        if (wakeMode == null) {
            wakeMode = prefs.getBoolean("enabled", false) ? WakeMode.ALWAYS : WakeMode.DRIVING;
        }
        // When the mode does not apply to the current active and driving flags, the listening flag
        // is cleared and the service stops itself before any notification or detector work.
        if (!VoiceUtilsKt.isAutoMode(wakeMode, active, driving)) {
            Boolean boolFalse = Boolean.FALSE;
            MiriWakeWordService.listening.k(null, boolFalse);
            this.service.stopSelf();
            return boolFalse;
        }
        // The service keeps the last reason, so repeated emissions with the same reason log
        // nothing.
        if (pauseReason != this.service.pauseReason) {
            this.service.pauseReason = pauseReason;
            if (pauseReason == null) {
                Log.i("MiriWakeWord", "Hey Miri no longer paused");
            } else {
                Log.i("MiriWakeWord", "Hey Miri paused: " + pauseReason);
            }
        }
        NotificationManager notificationManager = this.service.getSystemService(NotificationManager.class);
        // The third argument is true when active, or when the screen is off in ALWAYS mode; for
        // example, inactive with the screen off in DRIVING mode gives false.
        Notification notification = this.service.buildNotification(active, pauseReason, active || (screenOff && wakeMode == WakeMode.ALWAYS));
        notificationManager.notify(102, notification);
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as no
        // microphone permission.
        boolean hasMicPermission = a1.a_2.checkSelfPermission(this.service, "android.permission.RECORD_AUDIO") == 0;
        WakeWordMonitor wakeWordMonitor = this.service.detector;
        // The detector must exist before the first emission; the null branch never continues,
        // because it ends in throw null.
        if (wakeWordMonitor == null) {
            K5.l_2.j("detector");
            throw null;
        }
        // Quiet gate: listen more strictly while the screen is off in always-on mode
        boolean quiet = !inConversation && screenOff && !active && wakeMode == WakeMode.ALWAYS;
        // Work happens only on a transition. The stats are zeroed when the gate turns on, so a
        // later summary covers one quiet stretch.
        if (wakeWordMonitor.running != quiet) {
            wakeWordMonitor.running = quiet;
            Log.i("MiriWakeWord", "Hey Miri quiet gate " + (quiet ? "on: screen off" : "off"));
            if (quiet) {
                DetectorStats detectorStats = wakeWordMonitor.callbacks;
                detectorStats.gated = false;
                detectorStats.hits = 0;
                detectorStats.misses = 0;
                detectorStats.wakes = 0;
                detectorStats.rejects = 0;
                detectorStats.frames = 0;
                detectorStats.skips = 0;
            }
            // The recorder is read and its onWord set while holding the monitor's lock. With the
            // gate on, the stats object receives words; with it off, onWord is null.
            synchronized (wakeWordMonitor.lock) {
                WakeWordRecorder wakeWordRecorder = wakeWordMonitor.recorder;
                if (wakeWordRecorder != null) {
                    wakeWordRecorder.onWord = quiet ? wakeWordMonitor.callbacks : null;
                }
            }
            // The summary is logged only when the stretch lasted at least 100 ms: 99 ms gives 990
            // / 1000 = 0 and is skipped, 100 ms gives 1.
            if (!quiet && (wakeWordMonitor.callbacks.elapsedMs * 10) / 1000 > 0L) {
                Log.i("MiriWakeWord", wakeWordMonitor.callbacks.summary());
            }
        }
        // The published listening flag passes false for busy and speaking, so a connection,
        // dictation or speech never hides the indicator.
        Boolean visible = VoiceUtilsKt.isVisibleFor(wakeMode, active, hasMicPermission, false, inConversation, false, pauseReason, screenOff, driving);
        MiriWakeWordService.listening.k(null, visible);
        // The returned value uses the real busy and speaking inputs, unlike the published flag
        // above.
        return VoiceUtilsKt.isVisibleFor(wakeMode, active, hasMicPermission, connectionState.isConnected() || dictationState.isActive(), inConversation, speaking, pauseReason, screenOff, driving);
    }
}
