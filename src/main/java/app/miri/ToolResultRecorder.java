/*
 * Watches tool results (turn, tool name, arguments, result) for speakable tools called with
 * whole_request true. When the result's JSON state is COMPLETED or HANDED_OFF, and the handler's
 * pending run is a recent background run of the same turn, it claims that run once and launches
 * DelegateTaskAction on the handler's scope. It returns t5.z_2.a in every case.
 */
package app.miri;

import android.os.SystemClock;

import app.agent2.ActionState;
import app.agent2.ToolActions;
import app.agent2.ToolResult;
import app.json.StateCollector;

import java.util.Set;

public final class ToolResultRecorder implements I5.g_2 {
   public final VoiceReplyHandler handler;

   public ToolResultRecorder(VoiceReplyHandler handler) {
      this.handler = handler;
   }

   @Override
   public final Object f(Object first, Object second, Object third, Object fourth) {
      VoiceReplyHandler handler = this.handler;
      String turn = (String) first;
      String name = (String) second;
      k6.w_2 arguments = (k6.w_2) third;
      ToolResult result = (ToolResult) fourth;
      J5.l_2.e(turn, "turn");
      J5.l_2.e(name, "name");
      J5.l_2.e(arguments, "arguments");
      J5.l_2.e(result, "result");
      boolean wholeRequest;
      if (ToolActions.SPEAKABLE_TOOLS.contains(name)) {
         Object value = arguments.get("whole_request");
         k6.B_2 primitive = value instanceof k6.B_2 ? (k6.B_2) value : null;
         // Only a k6.B_2 value whose k6.m_2.e form equals Boolean.TRUE counts; a missing key or
         // any other value type leaves wholeRequest false.
         wholeRequest = primitive != null && J5.l_2.a(k6.m_2.e(primitive), Boolean.TRUE);
      } else {
         wholeRequest = false;
      }

      if (wholeRequest) {
         Set trackedEvents = VoiceReplyHandler.TRACKED_EVENTS;
         Object parsed;
         try {
            // Any exception while parsing result.text or naming the state is caught here instead
            // of escaping the callback.
            parsed = ActionState.valueOf(StateCollector.stringField("state", json.JsonBridge.toRealObject(k6.m_2.j(k6.c_2.d.c(result.text)))));
         } catch (Throwable e) {
            parsed = Z1.c_2.m(e);
         }

         ActionState state = (ActionState) (parsed instanceof t5.l_2 ? null : parsed);
         if (state == ActionState.COMPLETED || state == ActionState.HANDED_OFF) {
            RunRecord run;
            synchronized (handler.lock) {
               run = handler.pendingReply;
            }

            // only a recent background run of this turn is taken over
            if (run == null || !(J5.l_2.a(run.threadName, turn) && !run.foreground && SystemClock.elapsedRealtime() - run.startedAt < 60000L)) {
               run = null;
            }

            // Example: a background run of this turn started 45000 ms ago passes the check above,
            // while one started 61000 ms ago, or any foreground run, is dropped.
            if (run != null) {
               boolean alreadyHandled;
               // Checking and setting handled in one block on the run's monitor lets only the
               // first caller that finds it false launch the action.
               synchronized (run) {
                  alreadyHandled = run.handled;
                  run.handled = true;
               }

               if (!alreadyHandled) {
                  U5.D_2.y(handler.scope, null, null, new DelegateTaskAction(handler, run, turn, name, result, null), 3);
               }
            }
         }
      }

      return t5.z_2.a;
   }
}
