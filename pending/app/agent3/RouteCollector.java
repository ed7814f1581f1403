/*
 * Routes agent events for the thread in routeIdRef and ignores other threads. Each matching tool
 * call starts a BrowserToolLoop in scope, which shares the session, finished flag, jobs, handled
 * set, dispatcher, resultRef and action. Completed messages fill textRef or commentaryRef, and a
 * finished turn or a failure sends a status string to channel.
 */
package app.agent3;

import app.agent2.AgentEvent2;
import app.agent2.Failure;
import app.agent2.MessageCompleted;
import app.agent2.ToolCall;
import app.agent2.TurnFinished;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RouteCollector implements X5.g_2 {
   public final AgentTask session;
   public final AgentHost state;
   public final J5.x_2 routeIdRef;
   public final U5.t_2 channel;
   public final U5.B_2 scope;
   public final J5.x_2 resultRef;
   public final J5.x_2 textRef;
   public final J5.x_2 commentaryRef;
   public final d6.c_2 dispatcher;
   public final I5.e_2 action;
   public final U5.s_2 jobs;
   public final Set handled;
   public final AtomicBoolean finished;

   public RouteCollector(J5.x_2 routeIdRef, U5.B_2 scope, J5.x_2 textRef, J5.x_2 commentaryRef, U5.t_2 channel, AgentTask session, AtomicBoolean finished, AgentHost state, U5.s_2 jobs, Set handled, d6.c_2 dispatcher, J5.x_2 resultRef, I5.e_2 action) {
      this.routeIdRef = routeIdRef;
      this.scope = scope;
      this.textRef = textRef;
      this.commentaryRef = commentaryRef;
      this.channel = channel;
      this.session = session;
      this.finished = finished;
      this.state = state;
      this.jobs = jobs;
      this.handled = handled;
      this.dispatcher = dispatcher;
      this.resultRef = resultRef;
      this.action = action;
   }

   @Override
   public final Object c(Object value, y5.c_2 completion) {
      AgentEvent2 event = (AgentEvent2) value;
      if (event instanceof ToolCall) {
         if (J5.l_2.a(((ToolCall) event).threadId, this.routeIdRef.a)) {
            // The routeIdRef holder itself is passed, not its current value, so the loop sees any
            // later change to it.
            BrowserToolLoop loop = new BrowserToolLoop(event, this.session, this.finished, this.state, this.jobs, this.handled, this.dispatcher, this.resultRef, this.action, this.routeIdRef, null);
            U5.D_2.y(this.scope, null, null, loop, 3);
         }
      } else if (event instanceof MessageCompleted) {
         MessageCompleted message = (MessageCompleted) event;
         // Commentary goes to its own ref. Non-commentary text always replaces textRef, while
         // commentaryRef is set only while it is empty. For example, commentary a, then commentary
         // b, then final c leaves textRef at c and commentaryRef at a.
         if (message.threadId.equals(this.routeIdRef.a) && !R5.p_2.g0(message.text)) {
            if (!J5.l_2.a(message.phase, "commentary")) {
               this.textRef.a = message.text;
            } else if (((CharSequence) this.commentaryRef.a).length() == 0) {
               this.commentaryRef.a = message.text;
            }
         }
      } else if (event instanceof TurnFinished) {
         TurnFinished turnFinished = (TurnFinished) event;
         if (J5.l_2.a(turnFinished.threadId, this.routeIdRef.a)) {
            this.channel.M(turnFinished.status);
         }
      } else if (event instanceof Failure) {
         Failure failure = (Failure) event;
         if (J5.l_2.a(failure.threadId, this.routeIdRef.a)) {
            // Failures reach channel as failed: plus the message, the same form that
            // MessageCollector uses.
            this.channel.M("failed: " + failure.message);
         }
      }

      return t5.z_2.a;
   }
}
