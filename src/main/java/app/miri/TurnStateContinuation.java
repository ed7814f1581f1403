/*
 * Holds host, turnId and lastName across a suspension of AgentNotifications.saveSuggestedNotes; on
 * resume it stores the result, sets the resume bit and calls that method again with nulls and
 * itself.
 */
package app.miri;

import app.agent.AgentRuntime;
import app.agent.notify.AgentNotifications;

public final class TurnStateContinuation extends A5.c_2 {
   public AgentRuntime host;
   public String turnId;
   public String lastName;
   public Object result;
   public int resumeState;

   public TurnStateContinuation(y5.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return AgentNotifications.saveSuggestedNotes(null, null, null, this);
   }
}
