/*
 * Recomputes the wake-word service state whenever its six inputs change: b copies the five values
 * and the completion into a fresh job and runs invokeSuspend on it. The body reads the wake mode
 * from preferences and stops the service when ColorTheme.shouldRun rejects the conditions.
 * Otherwise it logs pause changes, refreshes notification 102 and switches the detector's quiet
 * gate. It then publishes an idle-state value to MiriWakeWordService.activeState and returns a
 * second value computed with the real busy and paused flags. It reads and writes the service's
 * pauseSource and detector fields, so the detector must be set before this job runs.
 */
package app.miri;

import app.voice.WakeMode;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.agent2.VoiceState;
import app.ui.ColorTheme;
import app.voice.DictationState;
import dev.dalmedor.app.miri.MiriWakeWordService;

public final class WakeWordUpdateJob extends A5.i_2 implements I5.i_2 {
   public VoiceState settings;
   public DictationState powerState;
   public boolean wasQuiet;
   public boolean wasPaused;
   public t5.j_2 state;
   public final MiriWakeWordService service;

   public WakeWordUpdateJob(MiriWakeWordService service, y5.c_2 completion) {
      super(6, completion);
      this.service = service;
   }

   @Override
   public final Object b(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
      VoiceState settings = (VoiceState) first;
      DictationState powerState = (DictationState) second;
      boolean wasQuiet = (Boolean) third;
      boolean wasPaused = (Boolean) fourth;
      t5.j_2 state = (t5.j_2) fifth;
      y5.c_2 completion = (y5.c_2) sixth;
      WakeWordUpdateJob job = new WakeWordUpdateJob(this.service, completion);
      job.settings = settings;
      job.powerState = powerState;
      job.wasQuiet = wasQuiet;
      job.wasPaused = wasPaused;
      job.state = state;
      return job.invokeSuspend(t5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
      Z1.c_2.w(result);
      VoiceState settings = this.settings;
      DictationState powerState = this.powerState;
      boolean wasQuiet = this.wasQuiet;
      boolean wasPaused = this.wasPaused;
      t5.j_2 state = this.state;
      // The fifth input is a pair of a (driving, pause, screenOff) triple and a flag, the same
      // shapes that PowerStateComputation and PairConstructorRef build.
      t5.p_2 conditions = (t5.p_2) state.a;
      boolean extraCondition = (Boolean) state.b;
      boolean driving = (Boolean) conditions.a;
      AgentTask pause = (AgentTask) conditions.b;
      boolean screenOff = (Boolean) conditions.c;
      Context context = this.service;
      J5.l_2.e(context, "context");
      // Wake settings live in the private "miri_wake_word" preferences of the application context;
      // key "mode" holds a WakeMode constant name.
      SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("miri_wake_word", Context.MODE_PRIVATE);
      String storedMode = preferences.getString("mode", null);
      WakeMode mode = null;
      if (storedMode != null) {
         Object parsed;
         try {
            parsed = WakeMode.valueOf(storedMode);
         } catch (Throwable e) {
            parsed = Z1.c_2.m(e);
         }

         mode = (WakeMode) (parsed instanceof t5.l_2 ? null : parsed);
      }

      // without a valid stored mode the older on/off setting decides
      if (mode == null) {
         if (preferences.getBoolean("enabled", false)) {
            mode = WakeMode.ALWAYS;
         } else {
            mode = WakeMode.DRIVING;
         }
      }

      // When shouldRun rejects the mode, activeState becomes false and the service stops itself
      // before any notification or detector work.
      if (!ColorTheme.shouldRun(mode, driving, extraCondition)) {
         kotlinx.coroutines.flow.MutableStateFlow activeState = MiriWakeWordService.activeState;
         Boolean stopped = Boolean.FALSE;
         activeState.setValue(stopped);
         this.service.stopSelf();
         return stopped;
      }

      // pauseSource is compared by reference, so the log line appears only when the pause reason
      // changes, including to or from null.
      if (pause != this.service.pauseSource) {
         String message;
         if (pause == null) {
            message = "Hey Miri no longer paused";
         } else {
            message = "Hey Miri paused: " + pause;
         }

         Log.i("MiriWakeWord", message);
         this.service.pauseSource = pause;
      }

      // Operator precedence makes the third flag driving || (screenOff && mode == ALWAYS), so
      // driving alone sets it in any mode.
      this.service.getSystemService(NotificationManager.class)
            .notify(102, this.service.buildNotification(driving, pause, driving || screenOff && mode == WakeMode.ALWAYS));
      boolean canRecord;
      if (a1.a_2.checkSelfPermission(this.service, "android.permission.RECORD_AUDIO") == 0) {
         canRecord = true;
      } else {
         canRecord = false;
      }

      WakeWordAudioMonitor detector = this.service.detector;
      if (detector == null) {
         J5.l_2.j("detector");
         throw null;
      }

      boolean quietGate;
      // Example: screen off, not driving, mode ALWAYS and wasQuiet false turns the gate on; a
      // change in any one of these turns it off.
      if (!wasQuiet && screenOff && !driving && mode == WakeMode.ALWAYS) {
         quietGate = true;
      } else {
         quietGate = false;
      }

      if (detector.running != quietGate) {
         detector.running = quietGate;
         Log.i("MiriWakeWord", "Hey Miri quiet gate ".concat(quietGate ? "on: screen off" : "off"));
         if (quietGate) {
            // Turning the gate on clears the noise gate's counters and history indexes, so it
            // starts from an empty state.
            NoiseGate gate = detector.keywordState;
            gate.gateOpen = false;
            gate.aboveCount = 0;
            gate.holdCountdown = 0;
            gate.bufferedCount = 0;
            gate.writeIndex = 0;
            gate.historyCount = 0;
            gate.historyIndex = 0;
         }

         // Under detector.lock, a live session gets the noise gate when the gate turns on and null
         // when it turns off.
         synchronized (detector.lock) {
            DetectorSession session = detector.session;
            if (session != null) {
               session.pending = quietGate ? detector.keywordState : null;
            }
         }

         if (!quietGate) {
            NoiseGate gate = detector.keywordState;
            // Integer division means stats are logged only once totalChunks reaches 100: 99 gives
            // 990/1000 = 0, while 100 gives 1.
            if (gate.totalChunks * 10 / 1000 > 0L) {
               Log.i("MiriWakeWord", gate.takeStats());
            }
         }
      }

      kotlinx.coroutines.flow.MutableStateFlow activeState = MiriWakeWordService.activeState;
      // The published value passes false for busy and paused, while the returned value uses
      // settings.isBusy() || powerState.isActive() and wasPaused.
      Boolean idleState = ColorTheme.computeState(mode, driving, canRecord, false, wasQuiet, false, pause, screenOff, extraCondition);
      activeState.setValue(idleState);
      return ColorTheme.computeState(mode, driving, canRecord, settings.isBusy() || powerState.isActive(), wasQuiet, wasPaused, pause, screenOff, extraCondition);
   }
}
