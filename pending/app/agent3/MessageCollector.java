/*
 * Reacts to agent events whose thread matches routeIdRef and ignores all others. A tool call
 * starts a ScreenActionTask in scope. A completed message updates textRef. A finished turn or a
 * failure sends a status string to sink. The refs and the handled set are shared with every task
 * started here.
 */
package app.agent3;

import app.agent2.AgentEvent2;
import app.agent2.Failure;
import app.agent2.MessageCompleted;
import app.agent2.ToolCall;
import app.agent2.TurnFinished;
import java.util.Set;

public final class MessageCollector implements X5.g_2 {
   public final J5.x_2 textRef;
   public final U5.B_2 scope;
   public final J5.x_2 routeIdRef;
   public final U5.t_2 sink;
   public final d6.c_2 channel;
   public final AgentEnvironment handler;
   public final J5.v_2 sentRef;
   public final Set handled;

   public MessageCollector(J5.x_2 routeIdRef, U5.B_2 scope, J5.x_2 textRef, U5.t_2 sink, d6.c_2 channel, AgentEnvironment handler, J5.v_2 sentRef, Set handled) {
      this.routeIdRef = routeIdRef;
      this.scope = scope;
      this.textRef = textRef;
      this.sink = sink;
      this.channel = channel;
      this.handler = handler;
      this.sentRef = sentRef;
      this.handled = handled;
   }

   @Override
   public final Object c(Object value, y5.c_2 completion) {
      AgentEvent2 event = (AgentEvent2) value;
      if (event instanceof ToolCall) {
         if (J5.l_2.a(((ToolCall) event).threadId, this.routeIdRef.a)) {
            // Each matching tool call gets its own task, and all of them share channel, handler,
            // sentRef and handled.
            ScreenActionTask task = new ScreenActionTask(this.channel, this.handler, event, this.sentRef, this.handled, null);
            U5.D_2.y(this.scope, null, null, task, 3);
         }
      } else if (event instanceof MessageCompleted) {
         MessageCompleted message = (MessageCompleted) event;
         // Blank texts are skipped. Commentary fills textRef only while it is still empty, and any
         // other phase always overwrites it. For example, commentary a then final b leaves b, but
         // final b then commentary c keeps b.
         if (message.threadId.equals(this.routeIdRef.a) && !R5.p_2.g0(message.text) && (!J5.l_2.a(message.phase, "commentary") || ((CharSequence) this.textRef.a).length() == 0)) {
            this.textRef.a = message.text;
         }
      } else if (event instanceof TurnFinished) {
         TurnFinished finished = (TurnFinished) event;
         if (J5.l_2.a(finished.threadId, this.routeIdRef.a)) {
            this.sink.M(finished.status);
         }
      } else if (event instanceof Failure) {
         Failure failure = (Failure) event;
         if (J5.l_2.a(failure.threadId, this.routeIdRef.a)) {
            // Failures are reported as failed: followed by the message, so a message timeout gives
            // failed: timeout.
            this.sink.M("failed: " + failure.message);
         }
      }

      return t5.z_2.a;
   }
}
